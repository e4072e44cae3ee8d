package unnamed;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The Application installs CrashReporter2, which ends the process on an uncaught exception: after each test the JVM's
 * own handler is put back, so that the reporter never stays installed in the test JVM.
 */
public class CrashHandlerGuard extends RunListener {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }
}
