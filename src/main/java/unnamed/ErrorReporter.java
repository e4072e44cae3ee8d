package unnamed;

/** The analytic host's error reporter slot (ContextHost.getErrorReporter); nothing reads it yet. */
public interface ErrorReporter {
}
