/*
 * Callback that receives a success flag and a typed result.
 */
package unnamed;

public interface ResultCallback3<T> {
   void onResult(boolean success, T result);
}
