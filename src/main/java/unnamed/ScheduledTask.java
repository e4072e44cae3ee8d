package unnamed;

import android.content.Context;

public abstract class ScheduledTask extends AlarmTask {

    KeyValueStorage store;

    public ScheduledTask(Context context, KeyValueStorage store) {
        super(context);
        this.store = store;
    }


    /**
     * 调度
     *
     * @param key        调度任务key
     * @param delay      延迟delay调度
     * @param storeTag   被保存下来的时间id
     * @param scheduleId 调度id
     */
    public void schedule(String key, long delay, String storeTag, String scheduleId) {
        AlarmScheduler alarmScheduler = AlarmScheduler.getInstance(context);

        //先取消之前调度
        removeKey(key);

        long currentTime = System.currentTimeMillis();

        long lastTime = store.getLong(storeTag, 0);
        if (0 == lastTime) {
            //无之前调度的，重置
            reset();
            lastTime = currentTime + delay;
        } else {
            //有之前调度的
            lastTime += delay;
            if (lastTime < currentTime || lastTime == currentTime) {
                //延迟过时或者就是当前的,顺延
                lastTime = currentTime;
            }
        }
        setTime(lastTime);
        setDelay(delay);
        setTag(scheduleId);
        alarmScheduler.schedule(this);
    }

}
