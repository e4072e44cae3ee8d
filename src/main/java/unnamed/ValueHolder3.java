/*
 * Mutable pair of a KeyValueStore and a typed value; the value starts as null.
 */
package unnamed;

public class ValueHolder3<T> {
   public KeyValueStore meta;
   public T value;

   public ValueHolder3(KeyValueStore meta) {
      this.meta = meta;
   }
}
