package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {
    // J32: install makes CrashHandler the default handler (put back at once: its uncaughtException ends the
    // process); the report it makes of a crash collects the device facts and, outside debug, goes to Crashlytics.
    @Test
    public void installedReporterSendsTheCrashToCrashlytics() {
        CrashHandler reporter = CrashHandler.getInstance();
        // Kept so the finally block can restore it even if the assertion fails. Left installed, a
        // later uncaught exception would end the test process.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            reporter.install(RuntimeEnvironment.getApplication());
            assertSame(reporter, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // Cleared so the single Crashlytics line counted is this report.
        ShadowLog.clear();
        reporter.saveCrashReport(new IllegalStateException("render thread died"));
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Crashlytics");
        assertEquals(1, sent.size());
        assertEquals("render thread died", sent.get(0).throwable.getMessage());
    }

    // ReportWriter's diagnostic report is written whole when the bundled config is missing or lacks its sections
    @Test
    public void theConfigReportIsWrittenWithoutTheConfig() {
        // There is no assertion: the test passes when writeReport returns without throwing.
        ReportWriter.writeReport(RuntimeEnvironment.getApplication());
    }
}
