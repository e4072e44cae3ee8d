package unnamed;

public class DefaultErrorReporter implements ErrorReporter2 {
    private final AppHost host;

    public DefaultErrorReporter(AppHost host) {
        this.host = host;
    }
}
