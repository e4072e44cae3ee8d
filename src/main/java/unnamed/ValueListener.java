package unnamed;

public interface ValueListener<T> {
    void accept(Result<T> result);
}
