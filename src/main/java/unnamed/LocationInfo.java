package unnamed;

/** Where a Bigo ad request comes from, as DeviceInfo reports it; priority and rank are its coordinates. */
public class LocationInfo {
    public String advertiser;
    /**
     * Public mutable fields with no checks; unset doubles read as 0.
     */
    public double priority;
    public double rank;
    public String token;
    public String channel;
}
