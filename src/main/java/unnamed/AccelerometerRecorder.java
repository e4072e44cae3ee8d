package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class AccelerometerRecorder implements SensorEventListener {
    private SensorManager sensorManager = null;
    private static AccelerometerRecorder instance;
    private int listenerCount;
    private int sampleReady = 0;
    private float[] values = new float[3];
    private List<String> samples = new ArrayList<>();

    public static AccelerometerRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (AccelerometerRecorder.class) {
                if (instance == null) {
                    instance = new AccelerometerRecorder(context);
                }
            }
        }
        return instance;
    }

    private synchronized void releaseSensor() {
        try {
            if (sensorManager != null && listenerCount > 0) {
                listenerCount--;
                if (listenerCount == 0) {
                    sensorManager.unregisterListener(this);
                }
            }

        } catch (Exception ignored) {
        }
    }

    private synchronized void acquireSensor() {
        try {
            if (sensorManager != null) {
                if (listenerCount == 0) {
                    Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    if (!sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                        return;
                    }
                }
                listenerCount++;
            }
        } catch (Exception ignored) {
        }
    }


    private AccelerometerRecorder(Context context) {
        // 通过系统服务，获取到一个SensorManager
        Context c = context.getApplicationContext();
        if (c != null) {
            try {
                sensorManager = (SensorManager) c.getSystemService(Context.SENSOR_SERVICE);
            } catch (Throwable ignored) {
            }
        }
    }

    public String readSample() {
        String result = null;
        try {
            acquireSensor();
            synchronized (this) {
                int index = 0;
                while (sampleReady == 0 && index < 10) {
                    index++;
                    this.wait(100);
                }
            }
        } catch (Throwable ignored) {
        }
        try {
            DecimalFormat format = new DecimalFormat("0.0");
            result = format.format(values[0]) + "," + format.format(values[1]) + "," + format.format(values[2]);
        } catch (Throwable ignored) {
        } finally {
            releaseSensor();
            sampleReady = 0;
        }
        return result;
    }

    public synchronized void recordSample() {
        String sample = readSample();
        if (sample == null) {
            return;
        }
        this.samples.add(sample);
        try {
            int count = this.samples.size();
            if (count > 20) {
                ArrayList<String> tempList = new ArrayList<>(this.samples.subList(count - 10, count));
                this.samples.clear();
                this.samples = tempList;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 保存加速度传感器的三轴数值（x、y、z轴方向）。
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        this.values = event.values;
        sampleReady = 1;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public synchronized String joinSamples() {
        String result = "";
        int count = samples.size();
        if (count <= 0) {
            return result;
        } else if (count == 1) {
            return samples.get(0);
        }
        try {
            int m = count - 10;
            if (m <= 0) {
                m = 0;
            }
            List<String> tempSample = samples.subList(m, count);
            for (int i = 0; i < tempSample.size(); i++) {
                result += tempSample.get(i) + "|";
            }
            result = result.substring(0, result.length() - 1);
        } catch (Throwable ignored) {
        }

        return result;
    }
}
