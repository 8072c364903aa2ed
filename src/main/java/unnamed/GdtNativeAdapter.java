/*
 * Adapts a single native unified ad from the ad SDK to the BaseRewardBidAd lifecycle. loadAd
 * registers a listener and requests one ad. On success the first returned item is kept in
 * nativeAd, its price is reported, and it is wrapped in a NativeUnifiedAdItem before loaded is set
 * and the listener is told. showAd hands off to showAdView; destroy, resume and the two bid
 * callbacks act on nativeAd only once a load has stored it, and readDataJson needs it stored too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 优量汇联盟程化广告
 */
public class GdtNativeAdapter extends BaseRewardBidAd {
    /**
     * Null until onADLoaded stores the first item; the null guards in destroy, resume, onBidReady
     * and sendBidRequest depend on that.
     */
    private NativeUnifiedADData nativeAd; // 原生模版广告数据对象

    public GdtNativeAdapter(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfig,
                            AdEventListener listener, AdData2 ad, String logTag) {
        super(context, loader, positionConfig, listener, ad, logTag);
    }

    /**
     * Returns true on every call; the timing block before the return never changes the result.
     */
    @Override
    public boolean isLoadSupported() {
        // Elapsed-time check that never fires in practice
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true on every call, like isLoadSupported.
     */
    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty result is treated as a failure, and nativeAd, adWrapper and
                // loaded are left as they were.
                if (list == null || list.isEmpty()) {
                    notifyLoadFailed();
                } else {
                    // Only the first item is used, matching the single ad requested through
                    // loadData.
                    nativeAd = list.get(0);
                    // The price is reported from the raw ad before the wrapper exists, so this
                    // step does not depend on adWrapper.
                    reportPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                    applyConfig(nativeAd.getExtraInfo());
                    VideoOption option = null;
                    // A videoMuteMode of 0 leaves option null, so the wrapper gets no VideoOption.
                    // A value of 1 mutes both autoplay and the detail page; any other nonzero
                    // value, such as 2, gives muteMode false and plays with sound.
                    if (videoMuteMode != 0) {
                        boolean muteMode = videoMuteMode == 1;
                        option = new VideoOption.Builder()
                                .setAutoPlayMuted(muteMode)
                                .setDetailPageMuted(muteMode)
                                .build();
                    }
                    adWrapper = new NativeUnifiedAdItem(nativeAd, option, codeId, getAdData().getListener(), placementId, listener);
                    // loaded is set before onAdLoaded runs, so a handler that reads it during the
                    // callback already sees true.
                    loaded = true;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082970L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // requestWithParams runs before the failure is logged and before notifyLoadFailed,
                // so whatever it records comes ahead of the failure callback.
                requestWithParams("", 0, 3);
                // The outer field is named explicitly so the log uses the adapter's tag, not a
                // member of the anonymous listener.
                String logTag = GdtNativeAdapter.this.logTag;
                LogHelper.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                notifyLoadFailed();
                // reportError gets the error code and message joined into one string, after the
                // load failure has already been signalled.
                reportError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082970L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        NativeUnifiedAD unifiedAD;
        // TextUtils.isEmpty treats null as empty, so a null or empty extraParam picks the
        // constructor without it.
        if (TextUtils.isEmpty(extraParam)) {
            unifiedAD = new NativeUnifiedAD(context, placementId, unifiedListener);
        } else {
            unifiedAD = new NativeUnifiedAD(context, placementId, unifiedListener, extraParam);
        }
        // Requests one ad; the outcome comes back later through onADLoaded or onNoAD, not as a
        // return value.
        unifiedAD.loadData(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to readDataJson, and any Throwable from the reflective reads passes straight to
     * the caller.
     */
    @Override
    public Object getRawJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject dataObj = readDataJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dataObj;
    }

    /**
     * Reads the raw JSON of the loaded ad through the SDK's internal fields.
     */
    public JSONObject readDataJson() throws Throwable {
        // A precondition is a successful load, because data.getClass() is evaluated as an argument
        // and fails at once when nativeAd is null. The method then walks a chain of three fields:
        // one on the ad data, one on that object, and a JSON field cast to JSONObject.
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData data = nativeAd;
        Object adObj = ReflectUtils2.getFieldValue(data, data.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object dataObject = ReflectUtils2.getFieldValue(adObj, adObj.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This last field is looked up on the superclass of dataObject's runtime class, not on the
        // runtime class itself.
        JSONObject dataObj = (JSONObject) ReflectUtils2.getFieldValue(dataObject, dataObject.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dataObj;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a successful load adWrapper is null, so no listener is attached, but showAdView
        // is still called.
        if (adWrapper != null) {
            // The composite wraps the adapter listener with a null second listener; the onAdReady
            // override only forwards to super.
            adWrapper.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    long startTime = System.currentTimeMillis();
                    super.onAdReady();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164082971L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showAdView(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first; the SDK ad is destroyed afterwards, and only if one
        // was loaded.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            // Tells the SDK this ad won, using the winPrice field set elsewhere in the base class.
            nativeAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendBidRequest(String auctionId, int expectedPrice) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdData().getListener()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedPrice);
            // Reports a loss to the SDK, passing expectedPrice as the price, a reason code of 1
            // and the auction id, after logging the same values.
            nativeAd.sendLossNotification(expectedPrice, 1, auctionId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082971L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
