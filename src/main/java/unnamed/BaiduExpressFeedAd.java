/*
 * Loads one template-rendered feed ad through BaiduNativeManager, takes part in price bidding, and
 * shows the rendered view inside the container held by adData. loadAd sends an asynchronous
 * request whose listener keeps the first returned ExpressResponse, reports its ECPM, attaches an
 * interaction listener and starts render. Every failure path (SDK failure, no ad, empty list,
 * render failure) records an error through recordError and then calls finishLoad, while render
 * success notifies onAdLoaded. showAd, notifyBidFailed and fetchSourceObject all read that stored
 * response, so they only act on an ad after onNativeLoad has run. The public static helpers at the
 * bottom read or write instance state or forward to inherited methods, and the anonymous listeners
 * reach the instance through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * placementId, positionId, logTag, adData and adListener are not declared here and come from the
 * parent chain, as do buildRequestParameters, isReady, parsePrice, setEcpm, recordError,
 * finishLoad and notifyShowFailed.
 */
public class BaiduExpressFeedAd extends PriceAdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call, so all requests from this
     * instance go to the same placement.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, then holds the first ad of that
     * list; a later non-empty load replaces it, while an empty or failed load leaves the previous
     * value in place.
     */
    private ExpressResponse expressResponse;
    /**
     * Compared with ExpressResponse.getStyleType in showAd; a match narrows the ad view to three
     * quarters of the screen width instead of the full container width.
     */
    private static final int FEED_STYLE_TYPE = 41;

    public BaiduExpressFeedAd(Context context, BaseLoader parent, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 stats,  String placementId) {
        super(context, parent, positionConfigItem, listener, stats, placementId);
        // Reads the inherited placementId field rather than the constructor argument, so the
        // manager is bound to whatever value that field holds once the parent constructor has
        // returned.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        long startProcess = System.currentTimeMillis();
        // The builder comes from the parent, so request options shared with other loaders are set
        // there and only built here.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from AppFacade's config on each load and set before the request goes
        // out, so a changed config value takes effect on the next loadAd.
        nativeManager.setAppSid(AppFacade.getConfig().getSessionTime());
        // loadExpressAd only starts the request; results come back later through this listener, so
        // loadAd itself neither records errors nor calls finishLoad.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            // Closing the landing page is only logged; load state and listeners are untouched.
            @Override
            public void onLpClosed() {
                long startProcess = System.currentTimeMillis();
                LogHelper.logInfo(getLpClosedTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long endProcess = System.currentTimeMillis();
                if (endProcess - startProcess > 1713164083563L) {
                    System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                long startProcess = System.currentTimeMillis();
                // The error code is folded into the message ahead of the text, so for code 3 and
                // message "timeout" the recorded string is "3", then the decoded separator, then
                // "timeout".
                message = errorCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + message;
                LogHelper.logError(getNativeFailTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                recordNativeError(BaiduExpressFeedAd.this, message);
                // finishLoad runs after recordError so that the error is already stored when the
                // load is closed.
                finishAdLoad(BaiduExpressFeedAd.this);
                long endProcess = System.currentTimeMillis();
                if (endProcess - startProcess > 1713164083563L) {
                    System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long startProcess = System.currentTimeMillis();
                LogHelper.logInfo(getNativeLoadTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like no fill: an error is recorded, the load is
                // finished, and the method returns before expressResponse is touched.
                if (list == null || list.size() == 0) {
                    recordLoadError(BaiduExpressFeedAd.this, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    finishNoAdLoad(BaiduExpressFeedAd.this);
                    long endProcess2 = System.currentTimeMillis();
                    if (endProcess2 - startProcess > 1713164083563L) {
                        System.out.println(endProcess2 - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; any further entries in the list are ignored.
                setExpressResponse(BaiduExpressFeedAd.this, list.get(0));

                // 竞价
                if (isReady()) {
                    // The ECPM level arrives as text from the SDK; parsePrice turns it into a
                    // double and reportEcpm hands it to setEcpm, and both steps run only while
                    // isReady() holds.
                    double ecpmPrice = parsePrice(getExpressResponse(BaiduExpressFeedAd.this).getECPMLevel());
                    reportEcpm(BaiduExpressFeedAd.this, ecpmPrice);
                }

                // The interaction listener has to be attached before render() below, because the
                // render outcome is delivered to onAdRenderSuccess or onAdRenderFail on this
                // listener.
                getExpressResponse(BaiduExpressFeedAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        long startProcess = System.currentTimeMillis();
                        LogHelper.logError(getAdClickTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // The null check reads adListener through getClickListener and the call
                        // goes through getClickedListener; both return the same adListener field.
                        if (getClickListener(BaiduExpressFeedAd.this) != null) {
                            getClickedListener(BaiduExpressFeedAd.this).onAdClicked();
                        }
                        long endProcess2 = System.currentTimeMillis();
                        if (endProcess2 - startProcess > 1713164083565L) {
                            System.out.println(endProcess2 - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        long startProcess = System.currentTimeMillis();
                        // getAdUnitId returns logTag, so this logs under the loader's tag like the
                        // other callbacks.
                        LogHelper.logError(getAdUnitId(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // onAdReady is fired at exposure, not at load; getExposeListener and
                        // getAdListener both return adListener.
                        if (getExposeListener(BaiduExpressFeedAd.this) != null) {
                            getAdListener(BaiduExpressFeedAd.this).onAdReady();

                        }
                        // 曝光时上报竞价成功
                        if (getExpressResponse(BaiduExpressFeedAd.this) != null) {
                            // The win is reported at exposure by passing the response's own ECPM
                            // level back to biddingSuccess; losses are reported separately through
                            // notifyBidFailed.
                            LogHelper.logDebug(getExposureTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getPlacementId(BaiduExpressFeedAd.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduExpressFeedAd.this).getECPMLevel());
                            getExpressResponse(BaiduExpressFeedAd.this).biddingSuccess(getExpressResponse(BaiduExpressFeedAd.this).getECPMLevel());
                        }
                        long endProcess2 = System.currentTimeMillis();
                        if (endProcess2 - startProcess > 1713164083565L) {
                            System.out.println(endProcess2 - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String s, int i) {
                        long startProcess = System.currentTimeMillis();
                        // Same code-then-text folding as in onNativeFail, so render errors are
                        // recorded in the same shape.
                        s = i + ByteStrings.decode(new byte[]{}, new byte[]{}) + s;
                        LogHelper.logError(getRenderFailureTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + s);
                        recordRenderError(BaiduExpressFeedAd.this, s);
                        // The load is finished on render failure, but expressResponse stays set,
                        // which is why showAd still checks isAdAvailable before using it.
                        finishRenderFailure(BaiduExpressFeedAd.this);
                        long endProcess2 = System.currentTimeMillis();
                        if (endProcess2 - startProcess > 1713164083565L) {
                            System.out.println(endProcess2 - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onAdRenderSuccess(View view, float v, float v1) {
                        long startProcess = System.currentTimeMillis();
                        // v and v1 are the rendered width and height reported by the SDK; they are
                        // only logged, not used for layout.
                        LogHelper.logError(getRenderSuccessTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + v + ByteStrings.decode(new byte[]{}, new byte[]{}) + v1);
                        if (getRenderListener(BaiduExpressFeedAd.this) != null) {
                            // onAdLoaded fires here, after a successful render, rather than in
                            // onNativeLoad, so the listener only hears of a loaded ad once its
                            // view exists.
                            getLoadedListener(BaiduExpressFeedAd.this).onAdLoaded();
                        }
                        long endProcess2 = System.currentTimeMillis();
                        if (endProcess2 - startProcess > 1713164083565L) {
                            System.out.println(endProcess2 - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long startProcess = System.currentTimeMillis();
                        // A union click is only logged; unlike onAdClick it does not notify
                        // adListener.
                        LogHelper.logError(getUnionClickTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long endProcess2 = System.currentTimeMillis();
                        if (endProcess2 - startProcess > 1713164083565L) {
                            System.out.println(endProcess2 - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // render() starts the SDK rendering; its result comes back through the interaction
                // listener set just above.
                getExpressResponse(BaiduExpressFeedAd.this).render();
                long endProcess = System.currentTimeMillis();
                if (endProcess - startProcess > 1713164083563L) {
                    System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long startProcess = System.currentTimeMillis();
                // Handled like onNativeFail: the code is folded into the message, the error is
                // recorded and the load is finished.
                message = code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message;
                LogHelper.logError(getNoAdTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                recordNoAdError(BaiduExpressFeedAd.this, message);
                finishNoAdReport(BaiduExpressFeedAd.this);
                long endProcess = System.currentTimeMillis();
                if (endProcess - startProcess > 1713164083563L) {
                    System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startProcess = System.currentTimeMillis();
                // Video download results are only logged and do not change load or show state.
                LogHelper.logInfo(getVideoDownloadFailTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long endProcess = System.currentTimeMillis();
                if (endProcess - startProcess > 1713164083563L) {
                    System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startProcess = System.currentTimeMillis();
                // Logged only, like the failure callback above.
                LogHelper.logInfo(getVideoDownloadSuccessTag(BaiduExpressFeedAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long endProcess = System.currentTimeMillis();
                if (endProcess - startProcess > 1713164083563L) {
                    System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidFailed(AdLoader adLoader) {
        long startProcess = System.currentTimeMillis();
        // The parent's handling runs first; the SDK is told about the loss only if a response was
        // actually loaded.
        super.notifyBidFailed(adLoader);
        if (expressResponse != null) {
            // The loss reason is the inherited status text, and the extra map is built from the
            // adLoader passed in, then both go to biddingFail.
            String reason = getStatusText();
            HashMap<String, Object> extra = buildStatsMap(adLoader);
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{}) + reason + ByteStrings.decode(new byte[]{}, new byte[]{}) + extra.toString());
            expressResponse.biddingFail(reason, extra);
        }
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startProcess = System.currentTimeMillis();
        // The type is fixed, so every instance reports itself as FEED whatever style the loaded ad
        // has.
        AdSourceType adSourceType = AdSourceType.FEED;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long startProcess = System.currentTimeMillis();
        // Showing needs a loaded response that the SDK still reports as available; otherwise
        // notifyShowFailed is called with code -100.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View adView = expressResponse.getExpressAdView();
            // A missing container or a null ad view fails with the same -100 code, so callers
            // cannot tell the cases apart by code.
            if (adData.getContainer() == null || adView == null) {
                notifyShowFailed(-100, ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                ViewGroup.LayoutParams params;
                if (expressResponse.getStyleType() == FEED_STYLE_TYPE) {
                    // Width is multiplied before dividing in int math, so a 1080 px screen gives
                    // 1080*3/4 = 810 and a 1081 px screen gives 3243/4 = 810 after truncation;
                    // height follows the content.
                    params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound before the view is added, so interactions on the shown
                // view already have an activity to use.
                expressResponse.bindInteractionActivity(activity);
                // addView requires that adView has no parent yet; Android throws
                // IllegalStateException if it already sits in another ViewGroup.
                adData.getContainer().addView(adView, params);
            }
        } else {
            notifyShowFailed(-100, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long startProcess = System.currentTimeMillis();
        // Adds no check of its own and returns the parent's answer unchanged.
        boolean valid = super.isValid();
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        long startProcess = System.currentTimeMillis();
        // Reads a field of the stored ExpressResponse by reflection, using a name produced by
        // ByteStrings.decode; a missing field or failed access surfaces as the declared Throwable.
        Object object = ReflectUtils.reflect(expressResponse).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Returns logTag; each of the *Tag helpers in this class, plus getAdUnitId, returns that same
     * field, so all callbacks log under one tag.
     */
    public static String getVideoDownloadFailTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getVideoDownloadSuccessTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getUnionClickTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getRenderSuccessTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getRenderFailureTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLpClosedTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getNoAdTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Gives the listeners access to the instance field; returns null until a non-empty load has
     * stored a response.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        ExpressResponse expressResponse = baiduExpressFeedAd.expressResponse;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    public static String getExposureTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Forwards to finishLoad; finishNoAdLoad, finishNoAdReport and finishAdLoad do exactly the
     * same, so the names only mark which callback ended the load.
     */
    public static void finishRenderFailure(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.finishLoad();
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, as do getClickListener, getRenderListener, getClickedListener,
     * getLoadedListener and getExposeListener; the null checks in the callbacks and the calls
     * after them always see the same object.
     */
    public static AdEventListener getAdListener(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        AdEventListener adEventListener = baiduExpressFeedAd.adListener;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getAdUnitId(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Takes a boxed Double, so the primitive from parsePrice is autoboxed at the call, and hands
     * it to setEcpm unchanged.
     */
    public static void reportEcpm(BaiduExpressFeedAd baiduExpressFeedAd, Double d) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.setEcpm(d);
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getClickListener(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        AdEventListener adEventListener = baiduExpressFeedAd.adListener;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Forwards to recordError; recordNativeError, recordLoadError and recordNoAdError do the same,
     * so every error path stores its message the same way.
     */
    public static void recordRenderError(BaiduExpressFeedAd baiduExpressFeedAd, String str) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.recordError(str);
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishNoAdLoad(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.finishLoad();
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishNoAdReport(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.finishLoad();
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordNativeError(BaiduExpressFeedAd baiduExpressFeedAd, String str) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.recordError(str);
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the instance field and returns the value stored; the caller in onNativeLoad ignores
     * the return value and reads it back through getExpressResponse.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressFeedAd baiduExpressFeedAd, ExpressResponse expressResponse) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.expressResponse = expressResponse;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    public static String getNativeLoadTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getRenderListener(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        AdEventListener adEventListener = baiduExpressFeedAd.adListener;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getClickedListener(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        AdEventListener adEventListener = baiduExpressFeedAd.adListener;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static void finishAdLoad(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.finishLoad();
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getLoadedListener(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        AdEventListener adEventListener = baiduExpressFeedAd.adListener;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static void recordLoadError(BaiduExpressFeedAd baiduExpressFeedAd, String str) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.recordError(str);
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNativeFailTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId, not placementId, so the exposure log shows the position id while the
     * manager was built with the placement id.
     */
    public static String getPlacementId(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.positionId;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getExposeListener(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        AdEventListener adEventListener = baiduExpressFeedAd.adListener;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static void recordNoAdError(BaiduExpressFeedAd baiduExpressFeedAd, String str) {
        long startProcess = System.currentTimeMillis();
        baiduExpressFeedAd.recordError(str);
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdClickTag(BaiduExpressFeedAd baiduExpressFeedAd) {
        long startProcess = System.currentTimeMillis();
        String str = baiduExpressFeedAd.logTag;
        long endProcess = System.currentTimeMillis();
        if (endProcess - startProcess > 1713164083559L) {
            System.out.println(endProcess - startProcess + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
