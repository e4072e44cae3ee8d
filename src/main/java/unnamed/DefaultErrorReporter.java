package unnamed;

public class DefaultErrorReporter implements ErrorReporter {
    private final AppHost host;

    /**
     * Keeps the host; the class declares nothing else.
     */
    public DefaultErrorReporter(AppHost host) {
        this.host = host;
    }
}
