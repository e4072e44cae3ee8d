package unnamed;

/**
 * A function that takes 12 arguments.
 * @param <P1> type of the 1-st argument.
 * @param <P2> type of the 2-nd argument.
 * @param <P3> type of the 3-rd argument.
 * @param <P4> type of the 4-th argument.
 * @param <P5> type of the 5-th argument.
 * @param <P6> type of the 6-th argument.
 * @param <P7> type of the 7-th argument.
 * @param <P8> type of the 8-th argument.
 * @param <P9> type of the 9-th argument.
 * @param <P10> type of the 10-th argument.
 * @param <P11> type of the 11-th argument.
 * @param <P12> type of the 12-th argument.
 * @param <R> type of the return value.
 */
public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends kotlin.Function<R> {

}
