/*
 * A native express banner ad that passes every constructor argument to its parent and then fixes
 * the express height at 45.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PriorityAdLoader2 extends NativeExpressBannerAd {

    public PriorityAdLoader2(Context context, BaseLoader adElement, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdData2 tryCount, String adEventListener) {
        super(context,adElement,positionConfigItem,adListener,tryCount,adEventListener);
        expressHeight = 45;
    }

}
