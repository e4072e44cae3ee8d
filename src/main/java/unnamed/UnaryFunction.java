package unnamed;

public interface UnaryFunction<P1, R> extends kotlin.Function<R> {
    /**
     * Invokes the function with the specified argument.
     */
    public R invoke(P1 p1);
}
