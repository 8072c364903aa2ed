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

    public AInfoAdSourceType getAdSourceType() {
        return sourceType;
    }

    public String getAdPositionId() {
        return slotTitle;
    }

    public String getSourceName() {
        return adSource;
    }

    public TaggedValue toTaggedValue() {
        return TaggedValue.ofEndpoint(this);
    }
}
