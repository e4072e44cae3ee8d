package unnamed;

public interface Matcher<R> {
    boolean matches(R r, Options options);

    interface Options {
    }
}
