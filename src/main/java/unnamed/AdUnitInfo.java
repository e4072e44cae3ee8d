package unnamed;

public class AdUnitInfo {
    private String adTypeName;
    private String adUnitId;
    private String networkName;
    private String placementId;
    private Integer version;

    public AdUnitInfo(String placementId, String adUnitId) {
        this(placementId, adUnitId, null, null, null);
    }

    public AdUnitInfo(String placementId, String adUnitId, String networkName, String adTypeName, Integer version) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.adTypeName = adTypeName;
        this.version = version;
    }

    public String getAdTypeName() {
        return this.adTypeName;
    }

    public String getNetworkName() {
        return this.networkName;
    }

    public Integer getVersion() {
        return this.version;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
