/*
 * Loads one native ad through Tencent's NativeUnifiedAD and adapts it to the base bid-ad contract.
 * loadAd builds an SDK listener, then the NativeUnifiedAD that calls it, and requests a single ad.
 * On success the listener keeps the first ad in nativeAdData, reports its eCPM, applies its extra
 * info, wraps it in a NativeUnifiedAdItem stored as adWrapper, marks the slot ready and tells the
 * event listener. On no ad it logs, marks the load failed and passes the error on. Later bid
 * outcomes, resume and destroy are forwarded to the stored ad data, and the static helpers read or
 * write fields of the instance they are given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * Native ad slot backed by Tencent's {@link NativeUnifiedAD}.
 */
public class UnifiedNativeAd extends BaseRewardBidAd {
    
    /**
     * First ad from the last successful load; null until onADLoaded gets a non-empty list. Bid
     * notifications, resume, destroy, style filling and buildAdInfo all read it.
     */
    private NativeUnifiedADData nativeAdData;
    
    public UnifiedNativeAd(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData, String ext) {
        super(context, baseLoader, positionConfigItem, adEventListener, adData, ext);
    }

    /**
     * Like the other static helpers, this touches only a field of the given instance; the
     * anonymous listener in loadAd calls them with UnifiedNativeAd.this.
     */
    public static String getAdUnitId(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = ad.adUnitId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Has the same effect as handleFailure, since both call onLoadFailure; this one is used when
     * the SDK reports success but returns no ads.
     */
    public static void handleEmptyResult(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value it stored, so the call can be used as an expression.
     */
    public static boolean setReady(UnifiedNativeAd ad, boolean ready) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.ready = ready;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public static void reportError(UnifiedNativeAd ad, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.notifyError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener field; fetchAdConfig and peekAdConfig return the same field.
     */
    public static AdEventListener getAdConfig(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Stores the ad and returns it, so the caller can store and use it in one step.
     */
    public static NativeUnifiedADData setNativeAd(UnifiedNativeAd ad, NativeUnifiedADData data) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.nativeAdData = data;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    public static NativeUnifiedADData getNativeAd(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData data = ad.nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    public static String getPosId(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String posId = ad.posId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdEventListener fetchAdConfig(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Stores the wrapper in adWrapper, which showAd later gives a new listener; returns the same
     * wrapper.
     */
    public static AbstractAd<?> setCallback(UnifiedNativeAd ad, AbstractAd<?> wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.adWrapper = wrapper;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    public static AdEventListener peekAdConfig(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Called from onNoAD before the error is reported.
     */
    public static void handleFailure(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag(UnifiedNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }
    
    /**
     * Results arrive asynchronously through onADLoaded or onNoAD; this method only sets up the
     * request.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                /**
                 * 加载成功的回调
                 */
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as a failed load, so nativeAdData keeps its earlier
                // value and ready is not set to true.
                if (ads == null || ads.isEmpty()) {
                    handleEmptyResult(UnifiedNativeAd.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713164082977L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    // Only the first ad is kept, even if the list has more.
                    setNativeAd(UnifiedNativeAd.this, ads.get(0));
                    
                    // The price and the ad's extra info are handled before the wrapper is built
                    // and ready is set, so both are done before the event listener hears of the
                    // load.
                    reportPrice(getNativeAd(UnifiedNativeAd.this).getECPM(), getNativeAd(UnifiedNativeAd.this).getECPMLevel());
                    applyConfig(getNativeAd(UnifiedNativeAd.this).getExtraInfo());
                    
                    // The wrapper gets the ad data, the unit id, the loader's source, the position
                    // id and the current event listener.
                    setCallback(UnifiedNativeAd.this, new NativeUnifiedAdItem(
                            getNativeAd(UnifiedNativeAd.this),
                            getAdUnitId(UnifiedNativeAd.this),
                            getLoader().readSource(),
                            getPosId(UnifiedNativeAd.this),
                            fetchAdConfig(UnifiedNativeAd.this)
                    ));
                    // Set before onAdLoaded fires, so code reached from that callback already
                    // finds the slot ready.
                    setReady(UnifiedNativeAd.this, true);
                    // The event listener may be null; the load is then still recorded in adWrapper
                    // and ready, but no one is notified.
                    if (getAdConfig(UnifiedNativeAd.this) != null) {
                        peekAdConfig(UnifiedNativeAd.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713164082977L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            
            // Runs when the SDK reports no ad: requestWithParams comes first, then a log line with
            // the error code and message, then the failure handling and the error report.
            @Override
            public void onNoAD(AdError adError) {
                /**
                 * 加载失败的回调
                 */
                long currentTimeMillis = System.currentTimeMillis();
                
                requestWithParams("", 0, 3);
                
                LogHelper.logError(getLogTag(UnifiedNativeAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                
                // Marks the load failed first; the error code and message are then joined and
                // passed to notifyError.
                handleFailure(UnifiedNativeAd.this);
                
                reportError(UnifiedNativeAd.this, adError.getErrorCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082977L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        
        // TextUtils.isEmpty is true for both null and an empty string, so the four-argument
        // constructor is used only when extraParams holds text.
        NativeUnifiedAD nativeUnifiedAD = TextUtils.isEmpty(extraParams) ?
                new NativeUnifiedAD(context, posId, listener) :
                new NativeUnifiedAD(context, posId, listener, extraParams);
        // Asks the SDK for exactly one ad, which matches keeping only ads.get(0) in onADLoaded.
        nativeUnifiedAD.loadData(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Always allows a load; no state is checked.
     */
    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    
    /**
     * Always returns true.
     */
    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    
    /**
     * The base class is torn down first, then the SDK ad data, if a load ever stored one.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * On a won bid, sends winPrice to the SDK through the IBidding interface of the stored ad;
     * does nothing if no ad was loaded.
     */
    @Override
    public void onBidReady() {
        long currentTimeMillis = System.currentTimeMillis();
        IBidding bidding = nativeAdData;
        if (bidding != null) {
            bidding.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onResume() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResume();
        if (nativeAdData != null) {
            nativeAdData.resume();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Reports a lost bid: it logs the loader source, position id, winning name and second price,
     * then sends a loss notification with the second price, the constant 1 and the winner's name.
     * With no stored ad nothing is logged or sent.
     */
    @Override
    public void sendBidRequest(String maxPriceAdxName, int secondPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAdData != null) {
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getLoader().readSource() + ByteStrings.decode(new byte[]{}, new byte[]{}) + posId + ByteStrings.decode(new byte[]{}, new byte[]{}) + maxPriceAdxName + ByteStrings.decode(new byte[]{}, new byte[]{}) + secondPrice);
            nativeAdData.sendLossNotification(secondPrice, 1, maxPriceAdxName);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Copies the app's version name, author name, privacy agreement and permissions link from the
     * ad's app info into the style; skipped when there is no ad or it has no app info.
     */
    public void fillStyle(NativeAdStyle29 nativeAdStyle29) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAdData != null && nativeAdData.getAppMiitInfo() != null) {
            nativeAdStyle29.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
            nativeAdStyle29.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
            nativeAdStyle29.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle29.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Only NativeAdStyle29 containers get the app info filled in; every container, filled or not,
     * then goes to the base implementation, whose result is returned unchanged.
     */
    @Override
    public NativeAdContainer2 wrapLoadCallback(NativeAdContainer2 istyle) {
        long currentTimeMillis = System.currentTimeMillis();
        if (istyle instanceof NativeAdStyle29) {
            fillStyle((NativeAdStyle29)istyle);
        }
        NativeAdContainer2 result = super.wrapLoadCallback(istyle);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Returns the JSONObject from buildAdInfo; any exception thrown there passes through.
     */
    @Override
    public Object buildExtras() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject adInfo = buildAdInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }
    
    /**
     * Walks three reflected fields: one looked up on the ad data's class, one on the class of that
     * value, and one declared on the superclass of the second value, whose value is cast to
     * JSONObject. A null nativeAdData throws at the first getClass call, and a null value at any
     * step throws at the next one.
     */
    public JSONObject buildAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object adImpl = ReflectUtils2.getFieldValue(nativeAdData, nativeAdData.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object valObj = ReflectUtils2.getFieldValue(adImpl, adImpl.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject adInfo = (JSONObject) ReflectUtils2.getFieldValue(valObj, valObj.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * With a wrapper, its listener is replaced by a CompositeAdListener around the current event
     * listener before displayAd runs; without one, displayAd still runs and no listener is set.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adWrapper != null) {
            adWrapper.setListener(new CompositeAdListener(listener, null) {
                // Adds nothing to the composite's own onAdReady handling.
                @Override
                public void onAdReady() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdReady();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713164082977L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        displayAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082978L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
