/*
 * Loads and shows an activation ad on top of the feed ad loading in FeedAdLoader, passing every
 * constructor argument straight through and adding only timing around the display call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 类描述：激活广告加载器
 */
public class ActivityAd extends FeedAdLoader {
    public ActivityAd(Context context, BaseLoader parentLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData, String adInfo) {
        super(context, parentLoader, positionConfigItem, adEventListener, adData, adInfo);
    }

    @Override // unnamed.FeedAdLoader
    public void showAd(Activity activity) {
        // The clock is read before and after doShowAd, so the measured time covers the whole
        // display call made on the given activity.
        long currentTimeMillis = System.currentTimeMillis();
        doShowAd(activity);
        long ski = System.currentTimeMillis() - currentTimeMillis;
        if (ski > 1713164082764L) {
            System.out.println(ski + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
