/*
 * Wraps a Tencent Youlianghui splash ad so the shared ad framework can load it, take part in
 * bidding and show it. fetchAd builds the SDK object with a listener that turns SDK callbacks into
 * framework events, and only fetches. showAd later puts the ad into the ad data's container. The
 * load and tick flags are shared between the listener and the show path. Win and loss notices go
 * to the SDK object and do nothing until fetchAd has created it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 开屏广告（优量汇）
 */
public class SplashAdAdapter extends BaseRewardBidAd {

    /**
     * Stays null until fetchAd runs, so every method that uses it either checks for null or
     * expects fetchAd to have run first.
     */
    private SplashAD splashAd;
    /**
     * Makes sure the reward callback in onADTick fires at most once per adapter.
     */
    private boolean ticked;
    /**
     * Set in onADLoaded; onNoAD reads it to tell a failure after loading apart from a failure
     * while fetching.
     */
    private boolean loaded;
    private boolean loading;

    public SplashAdAdapter(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 data, String sceneAdId) {
        super(context, loader, positionConfigItem, listener, data, sceneAdId);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void onBidReady() {
        // The SDK object exists only after fetchAd, so a win reported before that is dropped.
        if (splashAd != null) {
            splashAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public void sendBidRequest(String adSource, int biddingFinalPrice) {
        if (splashAd != null) {
            LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdData().getListener()
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + sourceName
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adSource
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + biddingFinalPrice);
            // Reports the loss with the price from the final bid, a reason code of 1 and the
            // winning source.
            splashAd.sendLossNotification(biddingFinalPrice, 
                    1, 
                    adSource);
        }
    }

    /**
     * Reads the ad's raw JSON by walking a chain of private fields inside the SDK objects.
     */
    public JSONObject extractRawJson() throws Throwable {
        // A null splashAd throws a NullPointerException at the first getClass call, so this works
        // only after fetchAd.
        SplashAD splashAdObj = splashAd;

        // The first field is read from the grandparent class of SplashAD, the next four from each
        // object's own runtime class, and the last from its parent class. A null at any step
        // throws and ends the chain.
        Object level1 = ReflectUtils2.getFieldValue(splashAdObj, splashAdObj.getClass().getSuperclass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object level2 = ReflectUtils2.getFieldValue(level1, level1.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object level3 = ReflectUtils2.getFieldValue(level2, level2.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object level4 = ReflectUtils2.getFieldValue(level3, level3.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object level5 = ReflectUtils2.getFieldValue(level4, level4.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.getFieldValue(level5, level5.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object getRawData() throws Throwable {
        return extractRawJson();
    }

    @Override
    public void showAd(Activity activity) {
        showSplashAd(activity);
    }

    private void showSplashAd(Activity activity) {
        // The ad is shown only if the container is attached to a window and the activity is still
        // running. Otherwise the SDK is never called, and both an error with code -500 and a show
        // error are reported.
        boolean canShow = adData != null
                && adData.getContainer() != null
                && adData.getContainer().isAttachedToWindow()
                && activity != null
                && !activity.isFinishing();
        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            splashAd.showAd(adData.getContainer());
        } else {
            LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            notifyError(-500, ByteStrings.decode(new byte[]{}, new byte[]{}));
            notifyShowError(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchAd() {
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError info) {
                // A null AdError falls back to code 500 and an empty message.
                int code;
                String error;
                if (info != null) {
                    code = info.getErrorCode();
                    error = info.getErrorMsg();
                } else {
                    code = 500;
                    error = "";
                }
                LogHelper.logError(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + error);
                loading = false;
                // If the ad had already loaded, the failure is reported as a show error. Otherwise
                // it counts as a load failure.
                if (loaded) {
                    notifyError(code, error);
                    notifyShowError(code + ByteStrings.decode(new byte[]{}, new byte[]{}) + error);
                } else {
                    requestWithParams("", 0, 3);
                    recordLoadError(code + ByteStrings.decode(new byte[]{}, new byte[]{}) + error);
                    onLoadFailed();
                }
            }

            @Override
            public void onADPresent() {
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdReady();
                }
            }

            @Override
            public void onADClicked() {
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onADExposure() {
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Fires once when the countdown first reaches 900 ms or less. For example, ticks
                // of 1800 and then 850 trigger the reward at 850, and any later tick is skipped
                // because ticked is set.
                if (millisUntilFinished <= 900L && adEventListener != null && !ticked) {
                    LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    adEventListener.onAdRewarded();
                    ticked = true;
                }
            }

            @Override
            public void onADLoaded(long expireTime) {
                // The price and extra info are applied before the listener hears onAdLoaded, so
                // they are already in place when it reacts.
                reportPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                loaded = true;
                applyConfig(splashAd.getExtraInfo());
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }
        };

        // A non-empty bid token selects the bidding constructor. The same 5000 value is passed in
        // both cases.
        if(TextUtils.isEmpty(bidToken)) {
            splashAd = new SplashAD(activity, getPosId(), listener, 5000);
        } else {
            splashAd = new SplashAD(activity, getPosId(), listener, 5000, bidToken);
        }
        // Loads without showing. The ad is shown later through showAd once the container is ready.
        splashAd.fetchAdOnly();
    }

    @Override
    public boolean isSupported() {
        // Always reports support.
        return true;
    }
}
