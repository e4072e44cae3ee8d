package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇检测器，使用加速度传感器检测手机摇晃
 */
class ShakeDetector implements SensorEventListener {

    /**
     * 摇一摇触发的回调
     */
    public interface ShakeListener {
        void onShake();
    }

    private ShakeListener listener; // 摇一摇触发的回调

    /**
     * 设置回调
     *
     * @param listener 摇一摇触发的回调
     */
    public void setListener(ShakeListener listener) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            this.listener = listener;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
        }
    }

    /**
     * 加速度值变化时触发
     *
     * @param event 加速度传感器事件
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            if (listener != null) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // 以重力加速度为单位，计算x、y、z方向上的加速度值的平方和
                double magnitudeSquared = Math.pow(x / SensorManager.GRAVITY_EARTH, 2) +
                        Math.pow(y / SensorManager.GRAVITY_EARTH, 2) +
                        Math.pow(z / SensorManager.GRAVITY_EARTH, 2);

                // 合加速度超过一定阈值，则认为是摇晃了手机
                if (Math.sqrt(magnitudeSquared) > 2.3f) {
                    // 触发摇一摇的回调
                    listener.onShake();
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
        }
    }

    /**
     * 加速度传感器准确性变化时触发
     *
     * @param sensor   加速度传感器
     * @param accuracy 准确性
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
    }
}
