/*
 * A CsjBiddingAdLoader whose load step only records an event and finishes bidding, whose bid
 * request is a bidding token from TTAdSdk, and whose show step does nothing beyond timing. Each
 * method prints the elapsed milliseconds only when they exceed a fixed long literal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TouTiaoBiddingAd extends CsjBiddingAdLoader {

    /**
     * Passes every argument unchanged to CsjBiddingAdLoader.
     */
    public TouTiaoBiddingAd(
            Context context,
            BaseLoader loader,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener listener,
            AdData2 mainAd,
            String sceneType
    ) {
        super(context, loader, configItem, listener, mainAd, sceneType);
    }


    @Override
    public void loadAd() {
        final long start = System.currentTimeMillis();
        // The event is tracked before finishBidding, and no ad request is made in this method.
        trackEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));

        finishBidding();

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164082797L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequest() {
        final long start = System.currentTimeMillis();
        // The token comes from the ad manager for the slot built by buildAdSlot, with the
        // arguments true and 2 passed as given.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164082797L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void showAd(Activity topActivity) {
        // Nothing is shown, and the activity argument is not used.
        final long start = System.currentTimeMillis();

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164082797L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
