package unnamed;

import android.text.TextUtils;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStringDecoder;

public class AdRequestBuilder {

  private static EventBuilder createRequest(String eventName) {
    return EventTracker.getInstance().startEvent(eventName);
  }

  public static EventBuilder buildAdRequest(AdSlotInfo slot, Style style, String section, Object extra, long latency,
                                            String requestId, String requestType, String errorCode, String extraInfo) {
    String bannerName = resolveBannerName(style, extra);

    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), bannerName);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), requestId);
    event.put(AdStringDecoder.decode(""), requestType);

    if (latency > 0) {
      event.put(AdStringDecoder.decode(""), latency);
    }

    putPlacementFields(event, errorCode, extraInfo);

    return event;
  }

  public static EventBuilder buildAndTrackRequest(AdSlotInfo slot, Style style, String section, Object extra,
                                                  long latency, String requestId, String requestType,
                                                  String errorCode, String extraInfo) {
    String bannerName = resolveBannerName(style, extra);

    AdManager.peekInstance().getSettings().recordClick(style, slot);

    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), bannerName);
    event.put(AdStringDecoder.decode(""), latency);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), requestId);
    event.put(AdStringDecoder.decode(""), requestType);
    event.put(AdStringDecoder.decode(""), slot.getExtra());

    putPlacementFields(event, errorCode, extraInfo);

    return event;
  }

  public static synchronized void reportEvent(
      AdSlotInfo slotInfo,
      WaterfallPosition position,
      AdSession session) {
  }

  public static synchronized void reportEvent(
      AdSlotInfo slotInfo,
      WaterfallPosition position,
      AdError2 error) {
  }

  public static EventBuilder buildStyleRequest(AdSlotInfo slot, Style style, String sessionId) {
    return buildNamedStyleRequest(slot, style, sessionId, style.getName());
  }

  private static EventBuilder buildNamedStyleRequest(AdSlotInfo slot, Style style,
                                                     String sessionId, String styleName) {
    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), sessionId);
    event.put(AdStringDecoder.decode(""), styleName);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    return event;
  }

  public static EventBuilder buildTimedRequest(AdSlotInfo slot, String sessionId,
                                               Style style, long elapsedMs) {
    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), sessionId);
    event.put(AdStringDecoder.decode(""), elapsedMs);
    event.put(AdStringDecoder.decode(""), style.getName());
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    return event;
  }

  public static EventBuilder buildBannerRequest(AdSlotInfo slot, Style style, String section,
                                                Object extra, long elapsedMs,
                                                String requestId, String requestType) {
    String bannerName = resolveBannerName(style, extra);
    return buildDetailedRequest(slot, style, section, bannerName, elapsedMs, requestId, requestType);
  }

  // Falls back to the style's name when the ad object has no known banner name.
  private static String resolveBannerName(Style style, Object extra) {
    String bannerName = Style.getBannerName(extra);
    if (TextUtils.isEmpty(bannerName) || bannerName.equals(Style.unknown.getName())) {
      bannerName = style.getName();
    }
    return bannerName;
  }

  private static EventBuilder buildDetailedRequest(AdSlotInfo slot, Style style, String section,
                                                   String resultCode, long latency,
                                                   String requestId, String requestType) {
    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), resultCode);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), requestId);
    event.put(AdStringDecoder.decode(""), requestType);

    if (latency > 0) {
      event.put(AdStringDecoder.decode(""), latency);
    }

    return event;
  }

  public static EventBuilder buildTimedNamedRequest(AdSlotInfo slot, Style style, String section,
                                                    String name, long latency, String requestId) {
    String bannerName = resolveBannerName(style, null);

    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), bannerName);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), requestId);

    if (latency > 0) {
      event.put(AdStringDecoder.decode(""), latency);
    }

    return event;
  }

  public static EventBuilder buildExtendedRequest(AdSlotInfo slot, Style style, String section,
                                                  Object extra, long latency, String requestId,
                                                  String requestType, String errorCode,
                                                  String extraInfo, String creativeId) {
    String bannerName = resolveBannerName(style, extra);

    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), bannerName);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), requestId);
    event.put(AdStringDecoder.decode(""), requestType);
    event.put(AdStringDecoder.decode(""), slot.getExtra());

    if (latency > 0) {
      event.put(AdStringDecoder.decode(""), latency);
    }

    putPlacementFields(event, errorCode, extraInfo);

    if (!TextUtils.isEmpty(creativeId)) {
      event.put(AdStringDecoder.decode(""), creativeId);
    }

    return event;
  }

  public static EventBuilder buildTrackedRequest(AdSlotInfo slot, Style style, String section,
                                                 Object extra, long latency, String requestId,
                                                 String requestType, String errorCode, String extraInfo) {
    String bannerName = resolveBannerName(style, extra);

    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), bannerName);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), requestId);
    event.put(AdStringDecoder.decode(""), requestType);
    event.put(AdStringDecoder.decode(""), slot.getExtra());

    if (latency > 0) {
      event.put(AdStringDecoder.decode(""), latency);
    }

    putPlacementFields(event, errorCode, extraInfo);

    AdManager.peekInstance().getSettings().recordFullShow(style, slot);

    return event;
  }

  public static EventBuilder buildSizedRequest(AdSlotInfo slot, Style style, String section,
                                               long latency, String requestId, String requestType,
                                               String errorCode, String extraInfo) {
    AdManager.peekInstance().getSettings().recordReward(style, slot);

    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), style.getName());
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), requestId);
    event.put(AdStringDecoder.decode(""), requestType);
    event.put(AdStringDecoder.decode(""), slot.getExtra());

    if (latency > 0) {
      event.put(AdStringDecoder.decode(""), latency);
    }

    putPlacementFields(event, errorCode, extraInfo);

    return event;
  }

  private static void putPlacementFields(EventBuilder event, String errorCode, String extraInfo) {
    event.put(AdStringDecoder.decode(""), errorCode);
    event.put(AdStringDecoder.decode(""), extraInfo);
  }

  public static void dispatchRequest(AdSlotInfo slot, Style style, String section,
                                     String requestId, long latency, String creativeId,
                                     String requestType, String errorCode) {
    String bannerName = resolveBannerName(style, null);

    EventBuilder event = createRequest(AdStringDecoder.decode(""));
    event.put(AdStringDecoder.decode(""), slot.getSlotId());
    event.put(AdStringDecoder.decode(""), slot.getPlacementId());
    event.put(AdStringDecoder.decode(""), slot.getPosition());
    event.put(AdStringDecoder.decode(""), slot.getIndex());
    event.put(AdStringDecoder.decode(""), slot.getOrder());
    event.put(AdStringDecoder.decode(""), section);
    event.put(AdStringDecoder.decode(""), bannerName);
    event.put(AdStringDecoder.decode(""), style.getSourceId());
    event.put(AdStringDecoder.decode(""), creativeId);
    event.put(AdStringDecoder.decode(""), slot.getExtra());

    if (latency > 0) {
      event.put(AdStringDecoder.decode(""), latency);
    }

    event.send();
  }
}
