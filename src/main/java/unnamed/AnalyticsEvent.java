package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEvent {

  public final String eventId;
  public final Map<String, String> params;

  public AnalyticsEvent(@NonNull String eventId) {
    params = new ConcurrentHashMap();
    this.eventId = eventId;
  }

  public final void putInt(String key, int value) {
    params.put(key, String.valueOf(value));
  }

  public final void putLong(String key, long value) {
    params.put(key, String.valueOf(value));
  }

  public final void putString(String key, String value) {
    if (!sg.bigo.ads.common.utils.erY0.T31(key) && !sg.bigo.ads.common.utils.erY0.T31(value)) {
      params.put(key, value);
    }
  }

  public final void putAll(Map<String, String> map) {
    for (Map.Entry<String, String> entity : map.entrySet()) {
      if (entity.getKey() != null && entity.getValue() != null) {
        params.put(entity.getKey(), entity.getValue());
      }
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("eventId = ");
    sb.append(eventId);
    sb.append(":");

    for (Map.Entry<String, String> entry : params.entrySet()) {
      sb.append(entry.getKey());
      sb.append("=");
      sb.append(entry.getValue());
      sb.append(",");
    }

    return sb.toString();
  }
}
