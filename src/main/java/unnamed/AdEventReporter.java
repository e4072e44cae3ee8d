package unnamed;

import android.text.TextUtils;

import com.im.fox.ad.style.Style;
import com.im.pro.core.SdkCoreLogger;

import java.util.Map;
import java.util.Set;

public class AdEventReporter {

    private static EventBuilder createRequest(String eventId) {
        return EventTracker.getInstance().startEvent(eventId);
    }


    public static void reportAdEvent(AdPlacement loader, Map<String, Object> extraAttr) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), resolveStyleType(loader))
                .put(com.melbelio.im.business.StringDecoder.decode(""), (loader.hasCachedAd() ? 1 : 2))
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.sizeType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType);
        if (extraAttr != null) {
            request.putAll(extraAttr);
        }
        logRequest(request);
        request.send();
    }

    public static void reportAdEventBasic(AdPlacement loader) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), resolveStyleType(loader))
                .put(com.melbelio.im.business.StringDecoder.decode(""), (loader.hasCachedAd() ? 1 : 2))
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.sizeType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType);
        addAdFields(loader, request);
        logRequest(request);
        request.send();
    }

    public static void reportAdClick(AdPlacement loader, long clickTime, AdSession session) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getRank())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getAdId())
                .put(com.melbelio.im.business.StringDecoder.decode(""), clickTime)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getSlotIndex())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getName())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getSourceId())
                .put(com.melbelio.im.business.StringDecoder.decode(""), (session.isDismissed() ? 1 : 2));
        addAdFields(loader, request);
        logRequest(request);
        request.send();
    }

    public static void reportAdEventWithExtras(AdPlacement loader,
                                     Map<String, Object> extraAttr) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), resolveStyleType(loader))
                .put(com.melbelio.im.business.StringDecoder.decode(""), (loader.hasCachedAd() ? 1 : 2))
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.sizeType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType);
        if (extraAttr != null) {
            request.putAll(extraAttr);
        }
        logRequest(request);
        request.send();
    }

    public static void reportAdShow(AdPlacement loader, long showTime, AdSession session) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getRank())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getAdId())
                .put(com.melbelio.im.business.StringDecoder.decode(""), showTime)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getSlotIndex())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getName())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getSourceId())
                .put(com.melbelio.im.business.StringDecoder.decode(""), (session.isDismissed() ? 1 : 2));
        addAdFields(loader, request);
        logRequest(request);
        request.send();
    }

    public static void reportAdClose(AdPlacement loader, long closeTime, AdSession session) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getAdId())
                .put(com.melbelio.im.business.StringDecoder.decode(""), closeTime)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getSlotIndex())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getRank())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getName())
                .put(com.melbelio.im.business.StringDecoder.decode(""), (session.isDismissed() ? 1 : 2))
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getSourceId());
        addAdFields(loader, request);
        logRequest(request);
        request.send();
    }


    public static void reportAdTrack(AdPlacement loader, long trackTime, AdError2 error) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.sizeType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), error.getCode())
                .put(com.melbelio.im.business.StringDecoder.decode(""), error.getMessage())
                .put(com.melbelio.im.business.StringDecoder.decode(""), trackTime);
        addAdFields(loader, request);
        logRequest(request);
        request.send();
    }

    public static void reportAdBasic(AdPlacement loader) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.sizeType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType);
        addAdFields(loader, request);
        request.send();
    }

    private static String resolveStyleType(AdPlacement loader) {
        // Try to get styles from config
        Set<Style> styles = loader.getConfig().styleHolder.styles;

        if (styles != null) {
            boolean hasPrimaryStyle = false;
            boolean hasSecondaryStyle = false;
            boolean hasTertiaryStyle = false;

            for (Style style : styles) {
                String name = style.getName();
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                if (name.contains(com.melbelio.im.business.StringDecoder.decode(""))) {
                    hasPrimaryStyle = true;
                    break;
                } else if (name.contains(com.melbelio.im.business.StringDecoder.decode(""))) {
                    hasSecondaryStyle = true;
                } else if (name.contains(com.melbelio.im.business.StringDecoder.decode("")) || name.contains(com.melbelio.im.business.StringDecoder.decode(""))) {
                    hasTertiaryStyle = true;
                }
            }

            if (hasPrimaryStyle) {
                return com.melbelio.im.business.StringDecoder.decode("");
            } else if (hasSecondaryStyle) {
                return com.melbelio.im.business.StringDecoder.decode("");
            } else if (hasTertiaryStyle) {
                return com.melbelio.im.business.StringDecoder.decode("");
            }
            return com.melbelio.im.business.StringDecoder.decode("");
        }

        // Fallback to boolean flags
        if (loader.getConfig().styleHolder.primaryStyle) {
            return com.melbelio.im.business.StringDecoder.decode("");
        } else if (loader.getConfig().styleHolder.secondaryStyle) {
            return com.melbelio.im.business.StringDecoder.decode("");
        } else if (loader.getConfig().styleHolder.tertiaryStyle) {
            return com.melbelio.im.business.StringDecoder.decode("");
        }
        return com.melbelio.im.business.StringDecoder.decode("");
    }

    public static void reportAdEventWithCode(AdPlacement loader, long timestamp, int errorCode, AdError2 error) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), errorCode)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), timestamp)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.sizeType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType);
        if (error != null) {
            request.addValue(errorCode)
                    .put(com.melbelio.im.business.StringDecoder.decode(""), error.getCode())
                    .put(com.melbelio.im.business.StringDecoder.decode(""), error.getMessage());
        }
        addAdFields(loader, request);
        request.send();
    }

    public static void reportAdStatus(AdPlacement loader, long timestamp, AdSession session) {
        EventBuilder request = createRequest(com.melbelio.im.business.StringDecoder.decode(""))
                .addValue(loader.getPriority())
                .addCount(loader.getRetryLimit())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getMaxRetry())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getRank())
                .put(com.melbelio.im.business.StringDecoder.decode(""), loader.getConfig().settings.layoutType)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getAdId())
                .put(com.melbelio.im.business.StringDecoder.decode(""), timestamp)
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getSlotIndex())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getName())
                .put(com.melbelio.im.business.StringDecoder.decode(""), session.getStyle().getSourceId())
                .put(com.melbelio.im.business.StringDecoder.decode(""), (session.isDismissed() ? 1 : 2));
        addAdFields(loader, request);
        logRequest(request);
        request.send();
    }

    private static void addAdFields(AdPlacement loader, EventBuilder attributes) {
        Map<String, Object> extras = loader.getCallExtras();
        if (extras != null) {
            attributes.putAll(extras);
        }
        attributes.put(com.melbelio.im.business.StringDecoder.decode(""), loader.getSessionId());
    }

    private static void logRequest(EventBuilder request) {
        SdkCoreLogger.logDebug(com.melbelio.im.business.StringDecoder.decode(""), request.build().toString());
    }
}
