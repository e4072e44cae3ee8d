package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池电量监测.
 */
public class BatteryMonitor {
    private Context context = null;
    private static BatteryMonitor instance;
    private List<String> samples= new ArrayList<>();

    private BatteryMonitor(Context context) {
        this.context = context;
    }

    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                if (instance == null) {
                    instance = new BatteryMonitor(context);
                }
            }
        }
        return instance;
    }

    public int getBatteryLevel() {
        Intent batteryStatus = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus == null) {
            return -1;
        }
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        return Math.round(100 * ((float) level / scale) * 10) / 10;
    }

    public int getPlugState() {
        Intent batteryStatus = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus == null) {
            return -1;
        }
        return batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    }

    public synchronized String joinRecentSamples() {
        String result = "";
        int count = samples.size();
        if (count <= 0) {
            return result;
        } else if (count == 1) {
            return samples.get(0);
        }
        try {
            int start = count - 10;
            if (start<=0) {
                start=0;
            }
            List<String> tempSample = samples.subList(start, count);
            for (int i=0;i<tempSample.size();i++) {
                result += tempSample.get(i) + ",";
            }
            result = result.substring(0, result.length()-1);
        } catch (Throwable ignored) {
        }

        return result;
    }

    @SuppressLint("DefaultLocale")
    public String getSampleState(){
        int state = -1;
        int level = -1;

        try {
            synchronized (this) {
                state = getPlugState();
                level = getBatteryLevel();
            }
        } catch (Exception ignored) {
            // 读取失败时按状态 -1、电量 -1 编码
            return ""+(-10001);
        }
        return ""+(state*10000+level);
    }

    public void recordSample() {
        String sample = getSampleState();
        if (sample==null) {
            return;
        }
        this.samples.add(sample);
        try {
            int count = this.samples.size();
            if (count>20){
                ArrayList<String> tempList = new ArrayList<>(this.samples.subList(count-10,count));
                this.samples.clear();
                this.samples = tempList;
            }
        } catch (Throwable ignored) {
        }
    }
}
