/*
 * Callback contract between an AdLoader and its owner: the loader reports errors, visibility, load
 * state, clicks, shows, closes and loaded slots, and asks the listener whether it may show or
 * duplicates another loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderListener {

    void onAdError(AdLoader adLoader, int code);

    void onAdVisibilityChanged(AdLoader adLoader, boolean visible);

    void onAdStateChanged(AdLoader adLoader, boolean load);

    boolean canShow(AdLoader loader);

    boolean isSameAd(AdLoader adLoader, AdLoader other);

    void onAdClicked();

    void onAdEvent(String event, String arg2, String data);

    void onAdShown();

    void destroy();

    void onAdFailedReason(String reason);

    void onAdsLoaded(List<AdSlot2> ads);

    boolean isReady();

    void onAdClosed();

    String getAdId(AdLoader adLoader);
}
