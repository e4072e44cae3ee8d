package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SensorsAndBatteryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf(context.getSystemService(SensorManager.class));
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    /** Records one accelerometer sample on a worker thread, feeding the reading once the recorder listens. */
    private Thread recordOn(AccelerometerRecorder recorder, float x, float y, float z) throws InterruptedException {
        Thread worker = new Thread(recorder::recordSample);
        worker.start();
        // Polls every 5 ms for at most 900 ms until the recorder registers. If it never does, no
        // reading is sent, and join waits for recordSample to return on its own.
        for (long end = System.currentTimeMillis() + 900; !sensors.hasListener(recorder) && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
        }
        if (sensors.hasListener(recorder)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{x, y, z}).build());
        }
        worker.join();
        return worker;
    }

    @Test
    public void batteryAndAccelerometerSamplesAreRecordedAndJoined() throws Exception {
        // Level 40 of scale 50 is 80 percent, and plugged is BatteryManager's USB value, 2. Each
        // sample recorded from these extras joins as 20080.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB);
        // Sticky, so a registration made after the send still receives this intent.
        context.sendStickyBroadcast(battery);
        BatteryMonitor monitor = BatteryMonitor.getInstance(context);
        monitor.recordSample();
        monitor.recordSample();
        assertEquals("20080,20080", monitor.joinRecentSamples());

        sensors.addSensor(accelerometer);
        AccelerometerRecorder recorder = AccelerometerRecorder.getInstance(context);
        recordOn(recorder, 1.23f, -4.56f, 9.81f);
        recordOn(recorder, 0f, 0.5f, 9.7f);
        // Each value is rounded to one decimal (1.23 to 1.2, -4.56 to -4.6, 9.81 to 9.8), and
        // samples are joined by "|".
        assertEquals("1.2,-4.6,9.8|0.0,0.5,9.7", recorder.joinSamples());
        // The recorder unregisters once its sample is taken.
        assertTrue(!sensors.hasListener(recorder));

        ShakeDetector shake = new ShakeDetector();
        int[] shakes = {0};
        shake.setListener(() -> shakes[0]++);
        shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f}).build());
        // Only this reading, with 20 on x and 5 on y, counts as a shake. The gravity-only reading
        // before it does not.
        shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{20f, 5f, 9.8f}).build());
        assertEquals(1, shakes[0]);
    }

    @Test
    public void failedSensorRegistrationDoesNotStopLaterSamples() throws Exception {
        // A fresh instance through the private constructor, so samples kept by the shared
        // getInstance one do not appear here.
        Constructor<AccelerometerRecorder> create = AccelerometerRecorder.class.getDeclaredConstructor(Context.class);
        create.setAccessible(true);
        AccelerometerRecorder recorder = create.newInstance(context);
        sensors.addSensor(accelerometer);

        // Registration fails, yet a sample is still stored: the 0.0,0.0,0.0 below.
        sensors.setForceListenersToFail(true);
        recorder.recordSample();
        sensors.setForceListenersToFail(false);
        recordOn(recorder, 3f, 2f, 1f);

        assertEquals("0.0,0.0,0.0|3.0,2.0,1.0", recorder.joinSamples());
    }
}
