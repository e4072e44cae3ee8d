package unnamed;

public interface BinaryFunction<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 arg1, P2 arg2);
}
