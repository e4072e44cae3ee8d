package unnamed;

import static com.melbelio.im.business.StringCodec.decode;

/** The build's version details that ReportWriter lists, kept as hidden constants like ProviderNameResolver's. */
public final class BuildDetails {
    private BuildDetails() {
    }

    /**
     * Every getter decodes its constant anew on each call; nothing here caches the result.
     */
    public static String getVersion() {
        return decode("");
    }

    public static String firstDetail() {
        return decode("");
    }

    public static String secondDetail() {
        return decode("");
    }

    public static String thirdDetail() {
        return decode("");
    }

    public static String fourthDetail() {
        return decode("");
    }

    public static String fifthDetail() {
        return decode("");
    }

    public static String sixthDetail() {
        return decode("");
    }

    public static String seventhDetail() {
        return decode("");
    }

    public static String eighthDetail() {
        return decode("");
    }

    public static String ninthDetail() {
        return decode("");
    }

    public static String tenthDetail() {
        return decode("");
    }

    public static String eleventhDetail() {
        return decode("");
    }

    public static String twelfthDetail() {
        return decode("");
    }

    public static String thirteenthDetail() {
        return decode("");
    }

    public static String fourteenthDetail() {
        return decode("");
    }

    public static String fifteenthDetail() {
        return decode("");
    }

    public static String sixteenthDetail() {
        return decode("");
    }
}
