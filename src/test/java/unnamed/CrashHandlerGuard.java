package unnamed;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Puts the JVM's handler back after each test: the Application installs CrashHandler, which ends the process. */
public class CrashHandlerGuard extends RunListener {
    /**
     * Read when the listener is made, before any test's Application installs its handler.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }
}
