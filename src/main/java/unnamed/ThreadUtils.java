package unnamed;

public class ThreadUtils {
    public static void sleep(long millis) {
        try {
            Thread.currentThread().sleep(millis);
        } catch (Throwable e) {

        }
    }
}
