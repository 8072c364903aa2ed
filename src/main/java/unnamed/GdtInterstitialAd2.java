package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广点通插屏全屏
 */
public class GdtInterstitialAd2 extends BaseRewardBidAd {
    /**
     * Holds the SDK ad created by loadAd; it stays null until then, so showAd, onBidReady,
     * sendBidRequest and destroyAd each check for null before use, while the listener callbacks
     * and extractBidJson read it directly.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * All arguments go straight to the superclass; only inSdkBidInfoType is used again here, in
     * loadAd, to pick which SDK constructor to call.
     */
    public GdtInterstitialAd2(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String inSdkBidInfoType) {
        super(context, loader, positionConfigItem, listener, adData, inSdkBidInfoType);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Without an Activity, the failure is recorded (onLoadFailed, then the error message) and
        // the method returns, so interstitialAd is not created or replaced by this call.
        if (getActivity() == null) {
            String msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logInfo(logTag, msg);
            onLoadFailed();
            setErrorMessage(msg);
            // The toast is only shown when the app config reports debug mode, so release users see
            // nothing for this failure.
            if (AppFacade.getConfig().isDebugMode()) {
                Toast.makeText(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + adTypeName + " " + msg, Toast.LENGTH_SHORT).show();
            }
            // Elapsed time is measured from this method's own start, and the print runs only when
            // it exceeds the fixed threshold; the same pattern closes every method below.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164082972L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The SDK calls into this listener; each callback forwards to the shared AdEventListener
        // held in the superclass field listener, reached through the static accessors at the end
        // of the class.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                // Order matters here: price and extra info are recorded and loaded is set to true
                // before listeners hear onAdLoaded, so a listener reacting to the load already
                // sees the bid data and the loaded state.
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The eCPM and its level are read from the SDK ad at receive time and handed to
                // reportPrice for bidding.
                reportPrice(getInterstitialAd(GdtInterstitialAd2.this).getECPM(), getInterstitialAd(GdtInterstitialAd2.this).getECPMLevel());
                // 记录额外的
                applyConfig(getInterstitialAd(GdtInterstitialAd2.this).getExtraInfo());
                setLoaded(GdtInterstitialAd2.this, true);
                // getListenerOnLoad and getListenerOnAdLoaded both return the same listener field,
                // so this null check guards the call that follows.
                if (getListenerOnLoad(GdtInterstitialAd2.this) != null) {
                    getListenerOnAdLoaded(GdtInterstitialAd2.this).onAdLoaded();
                }
                // The media listener is registered only after a successful receive; most of its
                // callbacks just log, and onVideoComplete is the one that reaches the app
                // listener.
                getInterstitialAd(GdtInterstitialAd2.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long startTime = System.currentTimeMillis();
                        // The reported video duration is appended to the log text as a plain
                        // number.
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // A finished video is treated as earning the reward: onAdRewarded goes to
                        // the listener, if one is set.
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (getListenerForVideo(GdtInterstitialAd2.this) != null) {
                            getListenerOnVideoComplete(GdtInterstitialAd2.this).onAdRewarded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // adError may be null here; in that case only the prefix is logged,
                        // otherwise its message and code are added.
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + (adError != null ? ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082971L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNoAD(AdError adError) {
                // On a failed load the request is first reported through requestWithParams with an
                // empty string, 0 and 3, then logged, then marked failed, and finally the error
                // text is stored; adError's message and code are read without a null check.
                long startTime = System.currentTimeMillis();
                GdtInterstitialAd2.this.requestWithParams("", 0, 3);
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                resetAd(GdtInterstitialAd2.this);

                // The stored error text is the error code, a separator and the message joined
                // together, for example code 5004 gives "5004" + separator + message.
                notifyAdError(GdtInterstitialAd2.this, adError.getErrorCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                // An exposure is passed on as onAdReady when a listener exists.
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getListenerForExposure(GdtInterstitialAd2.this) != null) {
                    getListenerOnExposure(GdtInterstitialAd2.this).onAdReady();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                // A click is passed on as onAdClicked when a listener exists.
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClick(GdtInterstitialAd2.this) != null) {
                    getListenerOnClick(GdtInterstitialAd2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                // Closing sends two events to the same listener, onAdDismissed and then
                // onAdClosed, under a single null check.
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClose(GdtInterstitialAd2.this) != null) {
                    getListenerOnClose(GdtInterstitialAd2.this).onAdDismissed();
                    getListenerOnAdClosed(GdtInterstitialAd2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                // Caching the video is only logged; the ad was already marked loaded in
                // onADReceive.
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082972L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty, so either value selects the
        // three-argument constructor; any other value goes to the five-argument form with null as
        // its fourth argument.
        if (TextUtils.isEmpty(inSdkBidInfoType)) {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, unifiedInterstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, unifiedInterstitialADListener, null, inSdkBidInfoType);
        }

        // Starts the asynchronous full-screen load; results come back through onADReceive or
        // onNoAD.
        interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void showAd(Activity activity) {
        // Shows the SDK ad on the given Activity; if loadAd never created the ad this does
        // nothing, and the loaded flag is not checked here.
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告对象内部的json数据
     *
     * @return json
     */
    @Override
    public Object getResponseData() throws Throwable {
        // Returns the JSON found by extractBidJson; any exception from the reflective walk
        // propagates to the caller as declared.
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = extractBidJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    public JSONObject extractBidJson() throws Throwable {
        // Walks five levels of SDK objects by reflection: the first field is looked up on the
        // grandparent class of the ad's class, the next three on each object's own class, and the
        // last on the superclass of the fourth object's class. Each step passes the previous
        // object, the class to search and a field name. If interstitialAd or any intermediate
        // value is null, the next getClass call throws NullPointerException. The final value is
        // cast to JSONObject, so a field of another type throws ClassCastException.
        long startTime = System.currentTimeMillis();
        // 通过反射逐层读取SDK内部字段，最后取出json
        UnifiedInterstitialAD ad = interstitialAd;
        Object level1 = ReflectUtils2.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object level2 = ReflectUtils2.getFieldValue(level1, level1.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object level3 = ReflectUtils2.getFieldValue(level2, level2.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object level4 = ReflectUtils2.getFieldValue(level3, level3.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(level4, level4.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whatever the loaded flag or the state of interstitialAd.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void onBidReady() {
        // Tells the SDK it won the auction, using winPrice from the superclass; nothing is sent if
        // loadAd never created the ad.
        long startTime = System.currentTimeMillis();
        LiteAbstractAD ad = interstitialAd;
        if (ad != null) {
            ad.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCacheable() {
        // Always returns true, so this ad is offered for caching unconditionally.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void sendBidRequest(String bidInfo, int auctionResultErrorCode) {
        // Reports a lost auction to the SDK: the first argument is auctionResultErrorCode, the
        // second is fixed at 1, the third is bidInfo; the listener, position id, bid info and code
        // are logged first.
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + posId + ByteStrings.decode(new byte[]{}, new byte[]{}) + bidInfo + ByteStrings.decode(new byte[]{}, new byte[]{}) + auctionResultErrorCode);
            interstitialAd.sendLossNotification(auctionResultErrorCode, 1, bidInfo);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroyAd() {
        long startTime = System.currentTimeMillis();
        // Superclass cleanup runs before the SDK ad is destroyed; the field keeps its reference
        // afterwards, so the null checks in other methods still see an object.
        super.destroyAd();

        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Returns the shared listener field. Each of the eleven listener accessors below returns this
     * same field, so their different names never change the result, and all of them may return
     * null.
     */
    public static AdEventListener getListenerOnLoad(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnClose(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnVideoComplete(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerForClose(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerForClick(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnExposure(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnAdClosed(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnAdLoaded(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerForExposure(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerForVideo(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnClick(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the SDK ad field, which is null until loadAd has constructed it; onADReceive calls
     * this several times and relies on it being set.
     */
    public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD ad = gdtInterstitialAd.interstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Writes the superclass loaded flag and echoes back the value passed, so setLoaded(ad, true)
     * returns true.
     */
    public static boolean setLoaded(GdtInterstitialAd2 gdtInterstitialAd, boolean loaded) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Only stores the message through setErrorMessage; no listener is called from here.
     */
    public static void notifyAdError(GdtInterstitialAd2 gdtInterstitialAd, String str) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only calls onLoadFailed; it does not clear or destroy interstitialAd.
     */
    public static void resetAd(GdtInterstitialAd2 gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.onLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082972L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
