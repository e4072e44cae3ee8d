package unnamed;

public class TaggedValue<T> {
    public String label;
    public String title;
    public T value;
}
