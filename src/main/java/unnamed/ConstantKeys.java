package unnamed;

public class ConstantKeys {

    public static String getKeyName() {
        String keyName = StringCipher.decrypt("");
        try {
            keyName = StringCipher.decrypt("");
        } catch (Throwable unused) {}
        return keyName;
    }
}
