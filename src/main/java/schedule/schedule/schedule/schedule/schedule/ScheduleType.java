package schedule.schedule.schedule.schedule.schedule;

/** How AlarmScheduler re-arms a task after it fires: after its interval, or at its hour the next day. */
public enum ScheduleType {
    INTERVAL,
    DAILY
}
