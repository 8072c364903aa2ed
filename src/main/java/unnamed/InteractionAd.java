/*
 * Ad loader that reuses KsNativeAdLoader's behaviour, reporting itself as an interaction ad source
 * and showing through the inherited doShow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAd extends KsNativeAdLoader {

    /**
     * Passes every argument unchanged to KsNativeAdLoader.
     */
    public InteractionAd(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener2, AdData2 adData2, String requestId) {
        super(context, baseLoader, positionConfigItem, adEventListener2, adData2, requestId);
    }

    /**
     * Always reports AdSourceType.INTERACTION as this loader's source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType adsourcetype = AdSourceType.INTERACTION;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083042l) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adsourcetype;
    }

    /**
     * Showing is fully delegated to the inherited doShow with the given activity.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        doShow(activity);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083042l) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
