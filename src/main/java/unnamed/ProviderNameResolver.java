package unnamed;

import com.melbelio.im.business.BusinessStringDecoder;

public class ProviderNameResolver {
    public static String getProviderName() {
        String name = BusinessStringDecoder.decode("BRodSAYUGwUbHA==");
        try {
            name = BusinessStringDecoder.decode("WFtbXltRRhQNBRoD");
        } catch (Throwable ignored) {

        }
        return name;
    }
}
