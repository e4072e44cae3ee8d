package unnamed;

public class RequestPayload extends BaseParams {
  public adsdk.core.internal.manager.AdManager payload;

  public RequestPayload(adsdk.core.internal.manager.AdManager request) {
    payload = request;
  }
}
