/*
 * Loads a CSJ splash ad through TTAdNative and forwards its lifecycle to the shared
 * AdEventListener. When useIcon is set, it also passes the rendered splash view to the
 * SplashAdController singleton so a small "click eye" window can follow the splash. loadAd and
 * getBidRequest both build their slot with buildAdSlot9. The render-success callback stores
 * splashAd, and showAd later puts it in the container and records its geometry on the controller.
 * ClickEyeListener and the close callback coordinate through the controller's readyToShow flag.
 * showAd does nothing until a render success has set splashAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CsjSplashAdapter extends CsjBiddingAdLoader {

    public ClickEyeListener clickEyeListener = null;
    public SplashAdController clickEyeManager = null;
    /**
     * Fixed at construction from the position config; it chooses both the custom slot built in
     * buildAdSlot9 and the click-eye setup in showAd and on close.
     */
    public final boolean useIcon;

    /**
     * Assigned only in onSplashRenderSuccess, so it stays null after a failed or pending load and
     * showAd then returns early.
     */
    public CSJSplashAd splashAd;

    public CsjSplashAdapter(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 adData, String tag) {
        super(context, baseLoader, configItem, listener, adData, tag);
        useIcon = configItem.isUseIcon();
    }

    @Override
    public Object getSdkAd() {
        return splashAd;
    }

    @Override
    public Object getMediaExtras() throws Throwable {
        // Walks two reflected fields and then calls a no-argument method, using names from
        // ByteStrings; any reflection failure propagates to the caller as the declared Throwable.
        Object nestedObject = ReflectUtils.reflect(splashAd)
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();

        JSONObject mediaExtraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect(nestedObject)
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();

        return mediaExtraInfo;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        // A silent no-op when the ad has not rendered yet or there is no container to show it in.
        if (splashAd == null || adData == null || adData.getContainer() == null) {
            return;
        }
        splashAd.showSplashView(adData.getContainer());
        if (useIcon) {
            LogHelper.logWarn(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                // adData.getReady() becomes autoShowClickEye, which decides whether the
                // ready-to-show callback starts the click-eye animation on its own.
                clickEyeListener = new ClickEyeListener(activity, splashAd, adData.getContainer(), splashView, adData.getReady());

                splashAd.setSplashClickEyeListener(clickEyeListener);

                clickEyeManager = SplashAdController.getInstance();

                View decorView = activity.getWindow().getDecorView();
                // 记录开屏视图的位置和窗口尺寸，并计算点睛窗口大小
                clickEyeManager.splashAdRef = new SoftReference<>(splashAd);
                clickEyeManager.splashView = splashView;
                // Fills the controller's splashLocation array in place with the view's on-screen x
                // and y.
                splashView.getLocationOnScreen(clickEyeManager.splashLocation);
                clickEyeManager.decorWidth = decorView.getWidth();
                clickEyeManager.decorHeight = decorView.getHeight();
                Context appContext = AppFacade.getContext();
                // The shorter display side in pixels, used only by the fallback size below.
                int minSide = Math.min(appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                        appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                SoftReference<CSJSplashAd> adRef = clickEyeManager.splashAdRef;
                if (adRef != null && adRef.get() != null
                        && clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                    // Converts the SDK-supplied dp size to pixels: index 0 is the width and index
                    // 1 is the height.
                    clickEyeManager.clickEyeWidth = DimensionUtils.dpToPx(clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                    clickEyeManager.clickEyeHeight = DimensionUtils.dpToPx(clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                } else {
                    // 未提供点睛尺寸时，按屏幕短边的30%及16:9比例计算
                    clickEyeManager.clickEyeHeight = Math.round((clickEyeManager.clickEyeWidth = Math.round(minSide * 0.3F)) * 16 / 9.0F);
                }
            }
        } else {
            LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        // The slot size is read from the container now, so calling loadAd before the container is
        // laid out falls back to the screen size.
        AdSlot mSplashAdSlot = buildAdSlot9();

        // The trailing 5000 is the load timeout in milliseconds passed to the SDK.
        createAdNative2().loadSplashAd(mSplashAdSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                handleLoadFailed();
                // The error text is the SDK code, a separator and the SDK message, joined in that
                // order.
                setErrorMessage(error.getCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                handleLoadFailed();
                setErrorMessage(error.getCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Stored before onAdLoaded so that a listener which reacts by calling showAd finds
                // the ad.
                splashAd = csjSplashAd;
                reportExtras(csjSplashAd.getMediaExtraInfo());
                if (adListener != null) adListener.onAdLoaded();

                // A download listener is attached only for download-type interactions.
                if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    csjSplashAd.setDownloadListener(new AppDownloadListener());
                }
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // Readiness is reported when the splash is actually shown, not when it
                        // loads.
                        if (adListener != null) adListener.onAdReady();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) adListener.onAdClicked();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closetype) {
                        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + closetype);
                        // Runs before the listener is notified, for every close type.
                        onSplashClosed();
                        // Types 2 and 4 report a reward and then a close; type 1, type 3 and any
                        // other value report only the close.
                        switch (closetype) {
                            case 1:
                                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) adListener.onAdClosed();

                                break;
                            case 2:
                            case 4:
                                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdRewarded();
                                    adListener.onAdClosed();
                                }

                                break;
                            case 3:
                                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) adListener.onAdClosed();

                                break;
                            default:
                                if (adListener != null)
                                    adListener.onAdClosed();
                        }

                        // If the click eye never signalled readiness before this close, the
                        // controller is hidden. The readiness callback must therefore come before
                        // the close for the window to stay.
                        boolean readyToShow = SplashAdController.getInstance().readyToShow;
                        if (useIcon && !readyToShow) {
                            SplashAdController.getInstance().hide();
                        }
                    }
                });
            }
        }, 5000);
    }

    /**
     * With useIcon, the slot starts at 1080x1920. It then takes the container's laid-out size, or
     * the app screen size when the container has zero width or height. A null container keeps
     * 1080x1920. Without useIcon, the base slot builder is used.
     */
    public final AdSlot buildAdSlot9() {
        AdSlot mSplashAdSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId) //广告位id
                    .setImageAcceptedSize(1080, 1920);

            ViewGroup container = adData.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    builder.setImageAcceptedSize(containerWidth, containerHeight);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }

            // Bid markup is attached only when it is non-empty, so a non-bidding load still builds
            // a plain slot.
            if (!TextUtils.isEmpty(adMarkup)) {
                builder.withBid(adMarkup);
            }
            applyBidParams(builder);

            mSplashAdSlot = builder.build();
        } else {
            mSplashAdSlot = buildAdSlot();
        }
        return mSplashAdSlot;
    }

    @Override
    public String getBidRequest() {
        // The bidding token is built from the same slot that loadAd uses, so it reflects the same
        // size and markup rules.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(), true, 3);
    }

    /**
     * Only diagnostics here. In debug mode a toast appears when the click eye was never ready.
     * When useIcon is set but showAd never created the controller reference, nothing is logged.
     */
    private void onSplashClosed() {
        if (useIcon && clickEyeManager != null) {
            boolean readyToShow = clickEyeManager.readyToShow;
            String toastText = ByteStrings.decode(new byte[]{}, new byte[]{}) + readyToShow;
            LogHelper.logWarn(null, toastText);
            if (AppFacade.isDebugMode()) {
                if (!readyToShow) {
                    Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (!useIcon) {
            LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the SDK's click-eye callbacks for one shown splash. It holds the activity softly so
     * the listener does not keep it alive.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        public boolean autoShowClickEye = false;

        public ClickEyeListener(Activity activity, CSJSplashAd ad, ViewGroup container, View splashView, boolean autoShow) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = ad;
            this.container = container;
            this.splashView = splashView;
            autoShowClickEye = autoShow;
        }

        /**
         * 开屏广告准备好了，此时可以触发点睛动画
         */
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The flag is set before the checks below, so the close handler sees readiness even
            // when the activity is gone or auto-show is off.
            SplashAdController.getInstance().readyToShow = true;
            // The animation starts only while the activity is still reachable, and only when
            // autoShowClickEye was requested in showAd.
            if (activityRef.get() != null && splashAd != null && container != null) {
                if (autoShowClickEye) {
                    SplashAdController.getInstance().showClickEye(splashView, container, new SplashClickEyeListener(this, ad));
                }
            }
        }

        /**
         * 开屏广告点睛被用户点击
         */
        @Override
        public void onSplashClickEyeClick() {
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeClose() {
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            SplashAdController manager = SplashAdController.getInstance();
            boolean readyToShow = manager.readyToShow;

            // Once the click eye closes, the controller is hidden whatever the readiness flag
            // says.
            manager.hide();
        }
    }
}
