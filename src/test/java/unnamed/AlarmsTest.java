package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Counts advance() calls, so the test can tell whether a fired alarm reached this task. The
     * task is built on the "alarm_test" preference store.
     */
    static class CountingTask extends ScheduledTask {
        int runs;

        CountingTask(Context context) {
            super(context, PreferenceStores.get(context, "alarm_test"));
        }

        @Override
        public void advance() {
            runs++;
        }
    }

    @Test
    public void intervalTaskRunsWhenItsAlarmFiresAndIsArmedAgain() throws Exception {
        // AlarmScheduler asks for its AlarmManager under a hidden service name; hand it the real one
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // The field is replaced before anything is scheduled, so the alarm lands in the shadowed
        // manager that getNextScheduledAlarm reads.
        Field field = AlarmScheduler.class.getDeclaredField("alarmManager");
        field.setAccessible(true);
        field.set(AlarmScheduler.getInstance(context), alarmManager);
        ShadowAlarmManager alarms = shadowOf(alarmManager);

        CountingTask task = new CountingTask(context);
        // This time is read before scheduling. A trigger time of at least before + 60_000
        // therefore shows the 60 000 ms interval was added.
        long before = System.currentTimeMillis();
        task.schedule("refresh", 60_000, "refresh_time", "refresh");

        ShadowAlarmManager.ScheduledAlarm first = alarms.getNextScheduledAlarm();
        assertTrue(first.triggerAtTime >= before + 60_000);
        // Sending the PendingIntent only queues the broadcast. Idling the main looper delivers it,
        // and only then is runs 1.
        first.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, task.runs);
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertTrue(next.triggerAtTime >= before + 60_000);
    }
}
