/*
 * Places feed ads inside one FeedAdContainerView, keyed by a position key read from JSON requests,
 * and reports ad state back to a callback as JSON strings. loadAd creates or reuses an AdComponent
 * for each key, sets a listener and starts loading. On a successful load the listener adds the
 * ad's ViewGroup to the container view, sizes it and reports its measured height.
 * updateAdPosition, showAd, hideAd and refreshAd later find the component by the same key through
 * the containers, exposedMap and flagMap maps. Position updates take effect only after the load
 * callback marks the key exposed, and destroy sets a flag that load callbacks, refresh and
 * position updates check.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdRenderer {
    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * 展示时的 key 和广告容器的map，会在 destroy 时清空
     */
    private HashMap<String, AdComponent> containers;
    /**
     * 广告是否曝光了
     */
    private HashMap<String, Boolean> exposedMap;
    /**
     * 广告是否展示
     */
    private HashMap<String, Boolean> flagMap;

    /**
     * 当前已经销毁，用于防止 destroy 销毁之后的回调
     */
    private boolean destroyed;

    /**
     * 展示 Ad 的容器
     */
    private FeedAdContainerView containerView;

    private Activity activity;

    /**
     * Pixel offset of containerView in its window, read once in the constructor. updateAdPosition
     * adds it to every requested coordinate, so a later move of the container view is not
     * reflected here.
     */
    private final int[] windowLocation;


    public FeedAdRenderer(FeedAdContainerView feedAdContainerView, Activity activity) {
        containers = new HashMap<>();

        exposedMap = new HashMap<>();
        flagMap = new HashMap<>();

        this.containerView = feedAdContainerView;
        this.activity = activity;

        // 获取当前的位置，之后相对位置需要加上这个坐标
        windowLocation = new int[]{0, 0};
        this.containerView.getLocationInWindow(windowLocation);
    }

    /**
     * Returns the component for the request's key, or null when jsonObject or activity is null.
     * Each call marks the key unexposed, sets a listener bound to this call's callback and params,
     * and calls load. A repeated load for a known key reuses the cached component instead of
     * creating a new one.
     */
    public AdComponent loadAd(JSONObject jsonObject, ResultCallback8 callback) throws JSONException {
        if (jsonObject != null  && activity != null) {
            String key = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));

            // The requested width is given in dp and converted to px. A result of zero or less
            // means no fixed width, both here and in the layout width set after loading.
            int width = DensityUtil.dpToPx((float) jsonObject.optDouble(ByteStrings.decode(new byte[]{}, new byte[]{})));

            // One params object is shared by every callback installed below. Values put by an
            // earlier event stay in the strings reported for later events unless the same name is
            // overwritten.
            final JSONObject params = new JSONObject();
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);

            // 是否有对应广告的实现
            AdComponent container = containers.get(key);
            // 标记未曝光
            exposedMap.put(key, false);

            if (container == null) {
                // 创建容器。创建时可不指定尺寸
                FrameLayout adViewContainer = new FrameLayout(activity);

                // setLeft and setRight give the FrameLayout a width of width px before any layout
                // pass has measured it.
                if (width > 0) {
                    // 指定了宽度时强制设置尺寸
                    adViewContainer.setLeft(0);
                    adViewContainer.setRight(width);
                }

                AdConfig6 config = new AdConfig6();
                config.setActivity(activity);
                config.setPositionId(key);
                config.setBannerContainer(adViewContainer);

                // The provider builds the component from this config. It is cached under the key
                // so later show, hide, refresh and position calls can find it.
                container = ComponentManager.Companion.getInstance().getAdProvider().createAd(config);
                this.containers.put(key, container);

                String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + key;
            }

            final String finalKey = key;
            final int finalWidth = width;
            container.setListener(new AdStateListener2() {
                @Override
                public void onAdLoaded() {
                    // Events that arrive after destroy are ignored. Otherwise the key is marked
                    // exposed, which is what lets updateAdPosition move this ad.
                    if (destroyed) return;
                    exposedMap.put(finalKey, true);

                    try {
                        // The value 1 is reported before the view is placed, so the caller hears
                        // of the load even if the sizing steps below exit early.
                        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
                    } catch (JSONException e) {
                        // ignore
                    }

                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    ByteStrings.decode(new byte[]{}, new byte[]{});

                    if (callback != null) {
                        callback.onResult(params.toString());
                    }

                    AdComponent ad = containers.get(finalKey);

                    if (ad != null) {
                        AdConfig6 config = ad.getConfig();
                        // containerView is null after destroy, and returning here keeps the ad
                        // view from being added.
                        if (containerView == null) return;
                        if (config != null) {
                            ViewGroup adContainer = config.getContainer();

                            if (adContainer != null) {
                                // addAdView receives the ad's ViewGroup with the px width. Its
                                // children are then cleared so ad.attach can fill it afresh, and
                                // its layout width becomes the fixed width or MATCH_PARENT: a
                                // width of 0 gives MATCH_PARENT, and 300 gives 300 px.
                                containerView.addAdView(finalWidth, adContainer);

                                adContainer.removeAllViews();

                                ViewGroup.LayoutParams params1 = adContainer.getLayoutParams();

                                params1.width = finalWidth <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : finalWidth;

                                adContainer.setLayoutParams(params1);

                                ad.attach(activity);

                                // 高度未知时，等待布局完成后再回调高度
                                adContainer.post(() -> {
                                    try {
                                        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 9);
                                        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(finalWidth));

                                        int height = adContainer.getHeight();
                                        // A height of zero or less means layout has not yet
                                        // produced a size. In that case a global layout listener
                                        // reports the height on the next layout instead.
                                        if (height <= 0) {
                                            ByteStrings.decode(new byte[]{}, new byte[]{});
                                            ByteStrings.decode(new byte[]{}, new byte[]{});
                                            // 创建新的 listener
                                            ViewTreeObserver.OnGlobalLayoutListener l = () -> {
                                                int newHeight = adContainer.getHeight();
                                                try {
                                                    params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 9);
                                                    params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(newHeight));
                                                    ByteStrings.decode(new byte[]{}, new byte[]{});
                                                    String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + finalKey + ByteStrings.decode(new byte[]{}, new byte[]{}) + finalWidth + ByteStrings.decode(new byte[]{}, new byte[]{}) + newHeight;
                                                    if (callback != null) {
                                                        callback.onResult(params.toString());
                                                    }

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                // The listener removes itself through the tag after
                                                // its first run. It reports whatever height it
                                                // reads, once per wait, even if layout repeats.
                                                Object tagObject = adContainer.getTag();
                                                if (tagObject instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                    adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)tagObject);

                                                    adContainer.setTag(null);
                                                }
                                            };

                                            // The tag holds the pending listener. Any earlier
                                            // listener for this container, for example from a
                                            // previous load of the same key, is unregistered
                                            // first, so only the newest stays registered.
                                            Object tagObject = adContainer.getTag();
                                            if (tagObject instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)tagObject);
                                            }

                                            adContainer.setTag(l);
                                            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(l);
                                        } else {
                                            // The height is already known, so it is converted to
                                            // dp and reported at once.
                                            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(height));
                                            ByteStrings.decode(new byte[]{}, new byte[]{});
                                            String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + finalKey + ByteStrings.decode(new byte[]{}, new byte[]{}) + finalWidth + ByteStrings.decode(new byte[]{}, new byte[]{}) + height;
                                            if (callback != null) {
                                                callback.onResult(params.toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // ignore
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    // A failure is ignored after destroy. Otherwise the value 2 is reported
                    // together with whatever params already holds.
                    if (destroyed) return;

                    try {
                        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (callback != null) {
                        callback.onResult(params.toString());
                    }
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + msg;
                }

                @Override
                public void onAdShowed() {
                    // Reports the value 6, then applies the visibility last stored for this key by
                    // updateAdPosition. A key that was never positioned is treated as not visible.
                    try {
                        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 6);
                    } catch (JSONException e) {
                        // ignore
                    }
                    if (callback != null) {
                        callback.onResult(params.toString());
                    }
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    AdComponent ad = containers.get(finalKey);
                    if (ad != null) {
                        AdConfig6 config = ad.getConfig();
                        ViewGroup container = config.getContainer();


                        Boolean isVisibility = flagMap.get(finalKey);
                        boolean flag = isVisibility != null ? isVisibility : false;

                        containerView.setAdVisible(container, flag);
                    }
                }

                @Override
                public void onAdClosed() {
                    // Close puts the value 3 into the shared params and passes the whole object to
                    // the callback; click does the same with 4.
                    try {
                        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onResult(params.toString());
                    }
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdClicked() {
                    try {
                        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 4);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onResult(params.toString());
                    }
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                }
            });
            container.load();
            return container;
        }

        return null;
    }

    /**
     * 根据 key 刷新广告
     */
    public void refreshAd(JSONObject jsonObject) {
        // For a known key, applies the stored visibility (false when none was stored) before
        // asking the component to refresh. Unknown keys do nothing.
        if (destroyed || containers == null) return;
        String key = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdComponent container = containers.get(key);
        if (container != null) {
            AdConfig6 adConfig = container.getConfig();
            ViewGroup viewGroup = adConfig.getContainer();

            Boolean flag = flagMap.get(key);
            containerView.setAdVisible(viewGroup, flag != null ? flag : false);

            container.refresh();
        }
    }

    /**
     * 根据 key 展示广告，若容器已经存在，则可以直接展示
     */
    public boolean showAd(JSONObject jsonObject) {
        // Returns true only when the key is non-empty and loadAd has created a component for it;
        // show is then delegated to that component.
        if (jsonObject == null) return false;

        String key = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            AdComponent container = containers.get(key);
            if (container != null) {
                container.show();
                ByteStrings.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }

        return false;
    }

    /**
     * 根据 key 隐藏广告
     */
    public boolean hideAd(JSONObject jsonObject) {
        // Mirrors showAd but delegates to hide, returning false for a null request, an empty key
        // or a key with no component.
        if (jsonObject == null) return false;

        String key = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            AdComponent container = containers.get(key);
            if (container != null) {
                container.hide();
                ByteStrings.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 更新广告的位置，其实就是调用了 {@link FeedAdContainerView#moveAdView} 方法
     */
    public void updateAdPosition(JSONObject jsonObject) {
        if (jsonObject == null) return;

        // x and y are in dp relative to containerView and become window px. For instance, if
        // dpToPx turns x into 20 px and windowLocation[0] is 30, the ad moves to 50.
        int x = DensityUtil.dpToPx((float) jsonObject.optDouble(ByteStrings.decode(new byte[]{}, new byte[]{})));
        int y = DensityUtil.dpToPx((float) jsonObject.optDouble(ByteStrings.decode(new byte[]{}, new byte[]{})));
        String key = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean visibility = jsonObject.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean animation = jsonObject.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Visibility is stored before the exposure check. A request for a key not yet loaded
        // therefore still sets the visibility that onAdShowed and refreshAd later apply.
        flagMap.put(key, visibility);

        AdComponent container = containers.get(key);
        // 只有广告曝光之后才更新位置
        if (container != null && Boolean.TRUE.equals(exposedMap.get(key))) {
            // After destroy, containers is empty and containerView is null; this check stops a
            // move in that state.
            if (destroyed) return;
            AdConfig6 config = container.getConfig();
            if (config == null) return;
            ViewGroup viewGroup = config.getContainer();
            if (viewGroup != null) {
                containerView.moveAdView(viewGroup, x + windowLocation[0], y + windowLocation[1], visibility, animation);
            }
        }
    }

    public void destroy() {
        // The flag is set first so load callbacks arriving during teardown are dropped. Clearing
        // containers makes later show, hide and position calls find no component for any key.
        this.destroyed = true;

        if (containerView != null) {
            containerView.removeAllViews();
        }
        containerView = null;

        if (containers != null) {
            containers.clear();
        }
    }
}
