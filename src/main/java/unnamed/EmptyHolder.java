package unnamed;

public class EmptyHolder {

    /** Called after a Chartboost interstitial is shown; nothing in the program shows what it should update. */
    public static void update() {
    }
}
