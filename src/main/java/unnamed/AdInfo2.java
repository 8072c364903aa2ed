package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * What the host app may know of the ad a slot component (AdComponent2) holds: its position, source,
 * kind and load state. AdStackManager keeps it on its stack while a full-screen ad shows.
 */
public class AdInfo2 {
    /** The ad position's id (the loaded ad's slot title). */
    public String slotTitle;
    /** The ad source (platform) that filled the slot. */
    public String adSource;
    public AInfoAdSourceType sourceType;
    public int priority;
    public int loadStatus;
    public int loaderFlag;
    public String osVersion;
    public String serverUrl;
    public String token;
    public String adUnitId;
    public double revenue;

    public AInfoAdSourceType getAdSourceType() {
        return sourceType;
    }

    public String getAdPositionId() {
        return slotTitle;
    }

    public String getSourceName() {
        return adSource;
    }

    /** The ad's position id, as the reward task reports it (the slot title). */
    public String getPlacementId() {
        return slotTitle;
    }

    public void setPlacementId(String placementId) {
        this.slotTitle = placementId;
    }

    /** The platform's code id of the ad. */
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** What the ad earned (its eCPM price). */
    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceName(String sourceName) {
        this.adSource = sourceName;
    }

    public TaggedValue toTaggedValue() {
        return TaggedValue.ofEndpoint(this);
    }
}
