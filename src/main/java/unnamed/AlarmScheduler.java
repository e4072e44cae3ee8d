package unnamed;

import schedule.schedule.schedule.schedule.schedule.ScheduleType;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.melbelio.im.ab.StringDecoder;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

public class AlarmScheduler {

    private static AlarmScheduler instance;
    private Context context;
    private AlarmManager alarmManager;

    private ConcurrentHashMap<String, ScheduledTask> scheduledTasks;
    private static final String extraKey = "com.im.pro.ab.SekGZQA.ZAqkffN";

    private class ScheduledTask {
        AlarmTask task;
        BroadcastReceiver receiver;

        private ScheduledTask(AlarmTask alarmTask, BroadcastReceiver broadcastReceiver) {
            task = alarmTask;
            receiver = broadcastReceiver;
        }
    }

    private AlarmScheduler(Context context) {
        if (context == null) return;
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("ChkIGhg="));
        scheduledTasks = new ConcurrentHashMap<>();
    }

    static String getExtraKey() {
        return extraKey;
    }

    private ScheduledTask createTask(final AlarmTask task, Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                String key = intent.getStringExtra(extraKey);
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(action)) return;
                if (scheduledTasks == null) return;

                ScheduledTask scheduled = null;
                synchronized (scheduledTasks) {
                    scheduled = scheduledTasks.get(key);
                }

                if (scheduled == null) return;

                final AlarmTask justScheduled = scheduled.task;
                if (justScheduled == null) return;
                if (justScheduled.isCancelled()) return;

                if (justScheduled.getType() == ScheduleType.INTERVAL) {
                    justScheduled.advance();
                    if (justScheduled.getInterval() <= 0) {
                        AlarmScheduler.this.cancel(justScheduled);
                        return;
                    }
                    long triggerTime = System.currentTimeMillis() + justScheduled.getInterval();
                    justScheduled.setNextTriggerTime(triggerTime);
                    AlarmScheduler.this.schedule(justScheduled);
                    return;
                } else if(justScheduled.getType() == ScheduleType.DAILY){
                    Calendar cal = Calendar.getInstance();
                    int triggerHour = justScheduled.getHour();
                    if (triggerHour < 0) {
                        AlarmScheduler.this.cancel(justScheduled);
                        return;
                    }

                    int currHour = cal.get(Calendar.HOUR_OF_DAY);
                    int currMin = cal.get(Calendar.MINUTE);
                    if(currHour == triggerHour && currMin < 10){// 在触发小时的前10分钟内
                        justScheduled.advance();
                        cal.add(Calendar.DATE, 1);
                        cal.set(Calendar.HOUR_OF_DAY, triggerHour);
                    } else if (currHour < triggerHour) {
                        cal.add(Calendar.HOUR_OF_DAY, triggerHour - currHour);
                    } else {
                        cal.add(Calendar.DATE, 1);
                        cal.set(Calendar.HOUR_OF_DAY, triggerHour);
                    }
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    justScheduled.setNextTriggerTime(cal.getTimeInMillis());
                    AlarmScheduler.this.schedule(justScheduled);
                    return;
                }
            }
        };
        String action = task.getAction();
        ScheduledTask result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
        result = new ScheduledTask(task, receiver);
        return result;
    }

    public static synchronized AlarmScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmScheduler(context);
        }
        return instance;
    }

    public void schedule(AlarmTask task) {
        if (context == null || alarmManager == null || task == null || TextUtils.isEmpty(task.getAction())) {
            return;
        }
        if (scheduledTasks == null) return;

        String key = task.getKey();
        synchronized (scheduledTasks) {
            if (!scheduledTasks.containsKey(key)) {
                scheduledTasks.put(key, this.createTask(task, context));
            }
        }
        try {
            Intent intent = new Intent(task.getAction());
            intent.setPackage(context.getPackageName());
            intent.putExtra(extraKey, task.getKey());
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            task.setPendingIntent(pendingIntent);
            long triggerTime = task.getTriggerTime();
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        } catch (SecurityException sec) {
            sec.printStackTrace();
        }

    }

    public void cancelByKey(String key) {
        if (TextUtils.isEmpty(key)) return;
        if (scheduledTasks == null) return;
        ScheduledTask scheduled = null;
        synchronized (scheduledTasks) {
            scheduled = scheduledTasks.remove(key);
        }
        if (scheduled != null) {
            if (scheduled.task != null) {
                scheduled.task.setCancelled(true);
                PendingIntent pendingIntent = scheduled.task.getPendingIntent();
                if (pendingIntent != null && alarmManager != null) {
                    alarmManager.cancel(pendingIntent);
                }
                scheduled.task.clear();
            }
            if (scheduled.receiver != null) {
                context.unregisterReceiver(scheduled.receiver);
            }
        }
    }

    public void cancel(AlarmTask task) {
        if (task == null) return;
        cancelByKey(task.getKey());
    }

}
