/*
 * Wraps a platform ad object of type T and supplies the shared lifecycle around it: abstract
 * getters that each subclass fills in, view attachment and click registration, and listener
 * callbacks. showAdView calls the onAttachView hook, then uses mainHandler to schedule a
 * registration of the ad view 200 ms later. registerViews cancels anything still pending on that
 * handler and binds views only on its first call. Load, close, exposure and click events are each
 * posted through MainThreadHandler and delivered to whichever listener is set when they run.
 * toJson gathers five abstract getters into one JSON object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告的抽象封装，具体的广告对象类型交由子类处理
 */
public abstract class AbstractAd<T> {
    public static final String tag = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * The platform ad object passed to the constructor; this class only stores it.
     */
    public T source;
    public NativeAdContainer2 adInfo;
    public List<String> sourceTags;
    /**
     * Handler on the main looper, created once per instance; it holds the delayed registration
     * from showAdView, and registerViews clears everything queued on it.
     */
    public Handler mainHandler;
    /**
     * One-shot guard for onBindViews: false from construction, set true by the first registerViews
     * and never reset in this class.
     */
    private boolean requested;
    /**
     * Current event target, possibly null; each dispatch method reads it when it runs, so changing
     * it before a posted event runs redirects that event.
     */
    public AdEventListener listener;

    /**
     * The constructor goes through setListener rather than assigning the field, so a subclass
     * override of setListener also sees the initial listener. The Handler binds to the main looper
     * whatever thread constructs the ad.
     */
    public AbstractAd(T source, @Nullable AdEventListener listener) {
        this.source = source;
        setListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        requested = false;
    }

    public abstract String getAdPlacement();

    public abstract String getAdStyle();

    public abstract boolean isReady();

    /**
     * Implementations must return a drawable resource id, as the annotation requires.
     */
    @DrawableRes
    public abstract int onAdDismissed();

    public abstract String getAdSource();

    public abstract String getAdChannel();

    public abstract List<String> getImageUrls();

    public abstract String getAdTypeName();

    public abstract String getPlatformName();

    public abstract void destroy2();

    public abstract View createAdView();

    /**
     * Hook called by showAdView before the delayed registration is scheduled; this default does no
     * view work.
     */
    public void onAttachView(@NonNull ViewGroup container,
                             @NonNull View nativeAdView) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告Tag id
     *
     * @return tag id
     */
    public int getNativeRenderTagId() {
        long startTime = System.currentTimeMillis();
        // The same fixed view-tag id for every instance, not one per ad.
        int tagId = R.id.tag_native_render;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tagId;
    }

    /**
     * 首次注册view时调用，绑定view
     *
     * @param container      广告容器
     * @param clickableViews 广告View
     */
    public void onBindViews(@NonNull ViewGroup container,
                            @NonNull List<View> clickableViews) {
        // Default binding does nothing; it is reached only through the first registerViews call,
        // so an override runs at most once per instance.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前的广告事件监听
     *
     * @return 广告事件监听
     */
    @Nullable
    public AdEventListener onAdRewarded() {
        long startTime = System.currentTimeMillis();
        // Returns the stored listener, possibly null; no event is fired.
        AdEventListener current = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Returns null unless overridden, as do the four getters after it.
     */
    public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdSlotId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Ignores the container argument and returns null unless overridden.
     */
    public ViewGroup getContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getRequestId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String onAdCompleted() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public JSONObject toJson() {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A getter that returns null leaves its key out, because JSONObject.put with a null value
        // removes the mapping; a JSONException skips the remaining puts, and the partly filled
        // object is still returned, never null.
        try {
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getAdSource());
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getPlatformName());
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getAdTypeName());
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getImageUrls());
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getAdChannel());
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    public void setAdInfo(NativeAdContainer2 adInfo) {
        long startTime = System.currentTimeMillis();
        this.adInfo = adInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the notification to MainThreadHandler instead of calling the listener on the caller's
     * thread; taskInfo is captured for the later run.
     */
    public void onAdLoaded2(TaskInfo taskInfo) {
        long startTime = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                notifyAdLoaded(taskInfo);
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded(TaskInfo taskInfo) {
        long startTime = System.currentTimeMillis();
        // Read once into a local so the null check and the call use the same reference even if
        // setListener runs in between.
        AdEventListener current = listener;
        if (current != null) {
            // A listener that is an AdLoadListener2 gets onAdShow with the task info; any other
            // listener gets the argument-less onAdExposed, so taskInfo does not reach it.
            if (current instanceof AdLoadListener2) {
                ((AdLoadListener2) current).onAdShow(taskInfo);
            } else {
                current.onAdExposed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083172L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdEventListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showAdView(@NonNull ViewGroup container, @NonNull View nativeAdView) {
        long startTime = System.currentTimeMillis();
        onAttachView(container, nativeAdView);
        // If registerViews is called within 200 ms, its removeCallbacksAndMessages drops this
        // runnable, so only that call binds.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                registerViewsDelayed(nativeAdView, container);
            }
        }, 200L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void registerViewsDelayed(View nativeAdView, ViewGroup container) {
        long startTime = System.currentTimeMillis();
        // Registers only the ad view itself as clickable, within the same container.
        List<View> views = new ArrayList<>();
        views.add(nativeAdView);
        registerViews(container, views);
        LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 只在首次调用时绑定view，重复调用仅打印日志
     */
    public void registerViews(@NonNull ViewGroup adContainer,
                              @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        // Removes every pending post on mainHandler, including a delayed registration still queued
        // by showAdView, before the guard is checked.
        mainHandler.removeCallbacksAndMessages(null);
        // Example: showAdView, then registerViews at 100 ms, binds here once and cancels the
        // delayed run; any later registerViews only logs a warning.
        if (!requested) {
            requested = true;
            onBindViews(adContainer, clickableViews);
        } else {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivers onAdClosed on the main thread; nothing happens if no listener is set when it runs.
     */
    public void postAdClosed() {
        long startTime = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dispatchAdClosed();
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchAdClosed() {
        long startTime = System.currentTimeMillis();
        AdEventListener current = listener;
        if (current != null) {
            current.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083172L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exposure goes to the listener's onAdReady, not to onAdExposed.
     */
    public void postAdExposure() {
        long startTime = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dispatchAdExposure();
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchAdExposure() {
        long startTime = System.currentTimeMillis();
        AdEventListener current = listener;
        if (current != null) {
            current.onAdReady();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083172L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Click delivery follows the same path as close and ends in onAdClicked.
     */
    public void postAdClicked() {
        long startTime = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dispatchAdClicked();
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchAdClicked() {
        long startTime = System.currentTimeMillis();
        AdEventListener current = listener;
        if (current != null) {
            current.onAdClicked();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083172L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
