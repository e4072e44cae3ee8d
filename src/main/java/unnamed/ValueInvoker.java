package unnamed;

public interface ValueInvoker<R> extends kotlin.Function<R> {
    public R invoke();
}
