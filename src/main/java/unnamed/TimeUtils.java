package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(long millis) {
        return format(toDate(millis));
    }

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /** Whether {@code millis} falls on today. */
    public static boolean isSameDay(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
