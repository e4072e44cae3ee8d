/*
 * Keeps per-slot timestamps and counters in a named key-value store that is wiped when the stored
 * day changes, so counts run per day. Only the constructor compares the stored reset time with
 * today. When the day differs, it clears every key and stores the current time.
 */
package unnamed;

import com.melbelio.im.ad.AdStringDecoder;

class CounterStore {
    KeyValueStorage store;
    static final String timestampKeyPrefix;
    static final String counterKeyPrefix;

    static {
        AdStringDecoder.decode("GxQHDwA+BhoHAQEOGQ==");
        AdStringDecoder.decode("BxQaHCoTDhYGGhE+DxQQ");
        timestampKeyPrefix = AdStringDecoder.decode("BxQaHCoSAxoeDRE+CgE=");
        counterKeyPrefix = AdStringDecoder.decode("HxodCRk+GB0GHxAFNAEABRAS");
    }

    public CounterStore() {
        store = PreferenceStores
                .get(AdManager.getContext(), AdStringDecoder.decode("GxQHDwA+BhoHAQEOGQ=="));
        long previousTime = store.getLong(AdStringDecoder.decode("BxQaHCoTDhYGGhE+DxQQ"), 0L);
        if(!TimeUtils.isSameDay(previousTime)){
            store.clearAll();
            store.setLong(AdStringDecoder.decode("BxQaHCoTDhYGGhE+DxQQ"), System.currentTimeMillis());
        }
    }

    /**
     * The key is the slot number followed by timestampKeyPrefix, e.g. slot 3 gives "3" + that
     * string; 0 means nothing was recorded.
     */
    public long getTimestamp(int slot) {
        return store.getLong(slot + timestampKeyPrefix, 0);
    }

    public void recordTimestamp(int slot) {
         store.setLong(slot + timestampKeyPrefix, System.currentTimeMillis());
    }

    /**
     * A missing key reads as 0, so the first call for a slot stores 1.
     */
    public void incrementCount(int slot) {
        int count = getCount(slot);
        store.setInt(slot + counterKeyPrefix, count + 1);
    }

    public int getCount(int slot) {
        return store.getInt(slot + counterKeyPrefix, 0);
    }
}
