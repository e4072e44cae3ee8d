package app.stat;

public class EventRecord {
    public int type;
    public String name;
    public long startTime;

    /**
     * Stores the values as given, with no checks.
     */
    public EventRecord(int type, String name, long startTime) {
        this.type = type;
        this.name = name;
        this.startTime = startTime;
    }
}
