package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import com.melbelio.im.channel.StringDecoder;

import java.util.LinkedHashMap;

public final class InstallReferrerTracker extends BaseInitializer {

    private static final InstallReferrerTracker INSTANCE = new InstallReferrerTracker();

    private InstallReferrerClient referrerClient;

    private short retryCount;

    private InstallReferrerTracker() {
    }

    public static InstallReferrerTracker getInstance() {
        return INSTANCE;
    }

    // Splits the referrer into key/value pairs; each separator is picked by which
    // candidate the referrer contains, falling back to the first candidate.
    static LinkedHashMap<String, String> parseReferrer(String referrer) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        if (TextUtils.isEmpty(referrer)) {
            return result;
        }

        String pairSeparator = StringDecoder.decode(referrer.contains(StringDecoder.decode("")) ? "" :
                referrer.contains(StringDecoder.decode("")) ? "" : "");

        String keyValueSeparator = StringDecoder.decode(referrer.contains(StringDecoder.decode("")) ? "" :
                referrer.contains(StringDecoder.decode("")) ? "" : "");

        for (String pair : referrer.split(pairSeparator)) {
            String[] kv = pair.split(keyValueSeparator);
            if (kv.length == 1) {
                result.put(kv[0], "");
            } else if (kv.length == 2) {
                result.put(kv[0], kv[1]);
            } else if (kv.length > 2) {
                // The value itself contained the separator: join the remaining parts back together
                StringBuilder leftSb = new StringBuilder();
                for (int i = 0; i < kv.length; i++) {
                    if (i > 0) {
                        if (leftSb.length() > 0) {
                            leftSb.append(keyValueSeparator);
                        }
                        leftSb.append(kv[i]);
                    }
                }
                result.put(kv[0], leftSb.toString());
            }
        }
        return result;
    }

    // Reconnects after 5 seconds, at most four times
    private void scheduleRetry() {
        retryCount++;
        if (retryCount < 5) {
            DebugLog.logDebug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            MainThreadRunner.runDelayed(this::retryConnect, 5000L);
        }
    }

    private void connect() {
        DebugLog.logDebug(StringDecoder.decode(""),
                StringDecoder.decode(""));

        referrerClient = InstallReferrerClient.newBuilder(appContext).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
                DebugLog.logDebug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                scheduleRetry();
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                String stateDesc;
                boolean needRetry = false;
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        stateDesc = StringDecoder.decode("");
                        handleReferrer();
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        stateDesc = StringDecoder.decode("");
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        stateDesc = StringDecoder.decode("");
                        needRetry = true;
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                        stateDesc = StringDecoder.decode("");
                        needRetry = true;
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                        stateDesc = StringDecoder.decode("");
                        needRetry = true;
                        break;
                    default:
                        stateDesc = "";
                }

                DebugLog.logDebug(StringDecoder.decode(""),
                        StringDecoder.decode("") + stateDesc);

                referrerClient.endConnection();
                if (needRetry) {
                    scheduleRetry();
                }
            }
        });
    }

    private void retryConnect() {
        connect();
    }

    private void handleReferrer() {
        try {
            ReferrerDetails details = referrerClient.getInstallReferrer();
            String referrerText = details.getInstallReferrer();
            if (!TextUtils.isEmpty(referrerText)) {
                DebugLog.logDebug(StringDecoder.decode(""),
                        StringDecoder.decode("") + referrerText);
            }

            details.getReferrerClickTimestampSeconds();
            details.getInstallBeginTimestampSeconds();
            details.getGooglePlayInstantParam();

            LinkedHashMap<String, String> params = parseReferrer(referrerText);
            if (params.containsKey(StringDecoder.decode("")) ||
                    params.containsKey(StringDecoder.decode(""))) {
                DebugLog.logDebug(StringDecoder.decode(""),
                        StringDecoder.decode(""));

                String requiredValue = params.get(StringDecoder.decode(""));
                String nullableValue = params.get(StringDecoder.decode(""));
                String optionalValue = params.get(StringDecoder.decode(""));
                String extraValue = params.get(StringDecoder.decode(""));
                optionalValue = TextUtils.isEmpty(optionalValue) ? "" : optionalValue;
                extraValue = TextUtils.isEmpty(extraValue) ? "" : extraValue;

                if (!TextUtils.isEmpty(requiredValue)) {
                    trackAttribution(false, false, false, false, false, false, true, false,
                            nullableValue, requiredValue, "", "", extraValue, "",
                            optionalValue, "", "", "");
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        connect();
    }

}
