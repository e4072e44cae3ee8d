package unnamed;

public abstract class ValueHolder<T> {
    public T value;

    public ValueHolder(T v) {
        value = v;
    }


}
