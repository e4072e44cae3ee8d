package unnamed;

/** What a network hands over with a reward: an opaque payload (none for most networks). */
public class AdExtras {
    /**
     * Null unless a network has set it.
     */
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
