/*
 * Renders a native banner ad into an inflated layout and hands it to the ad object for display and
 * click tracking. The constructor inflates the layout from getLayoutId() and wires the icon
 * loader. bindExtras then supplies the default texts, the setters store style and shake flags, and
 * setNativeDate fills each optional view from the ad. Subclasses supply views through the getters;
 * a getter that returns null makes its step a no-op. Most methods also time themselves and print
 * the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeBannerView implements NativeAdContainer2 {

    public static final boolean DISABLE_PERF_LOG = false;
    public static final boolean ENABLE_PERF_LOG = true;

    private String primaryText;
    private String fallbackText;
    private boolean shakeEnabled;

    /**
     * Read only by setNativeDate: the value 51 picks the overlay-on-parent shake path when no
     * shake container exists.
     */
    private int adStyle;
    public boolean visible;
    public boolean closeable;
    public boolean interactive;

    private Context appContext;
    public ViewGroup bannerContainer;
    public ValueCallback2 listener;

    public BaseNativeBannerView(Context context, ViewGroup group) {
        // The application context is stored rather than the caller's, so getContext() never
        // returns the Activity passed in.
        this.appContext = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the layout is not added to group; group only supplies layout
        // params, and the caller must attach bannerContainer itself.
        ViewGroup virtualAdLayout = (ViewGroup) inflater.inflate(getLayoutId(), group, false);
        bannerContainer = virtualAdLayout;
        // Runs during construction, so if a subclass overrides getLayoutId or getIconView, those
        // overrides run before the subclass's own field initializers and must not depend on them.
        setupListener();
    }

    /**
     * 添加摇一摇蒙层
     */
    private void addShakeLayer() {
        // Elapsed time is taken from this start mark and compared against a fixed threshold before
        // anything is printed.
        long perfStart = System.currentTimeMillis();
        LogHelper.logDebug(null, ByteStrings.decode(
                new byte[] {},
                new byte[] {}));

        ViewGroup nativeAdLayout = getBannerContainer();
        // The overlay needs the banner's measured size and position, which exist only after
        // layout, so the work is deferred to the next global layout pass.
        nativeAdLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long innerPerfStart = System.currentTimeMillis();
                // Removing the listener first makes the overlay get added once, not on every later
                // layout pass.
                nativeAdLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The banner must have a ViewGroup parent by the time layout happens; the overlay
                // is added to that parent as a sibling, not inside the banner.
                ViewGroup parent = (ViewGroup) nativeAdLayout.getParent();
                View shakeLayer = LayoutInflater.from(nativeAdLayout.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Sized to the banner's measured width and height, e.g. a banner measured at
                // 720x240 gets a 720x240 overlay.
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(nativeAdLayout.getMeasuredWidth(), nativeAdLayout.getMeasuredHeight()));
                // Copying x and y places the overlay exactly over the banner inside the same
                // parent.
                shakeLayer.setX(nativeAdLayout.getX());
                shakeLayer.setY(nativeAdLayout.getY());
                long innerPerfDuration = System.currentTimeMillis() - innerPerfStart;
                if (innerPerfDuration > 1713164083340L) {
                    System.out.println(innerPerfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
                }
            }
        });

        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 解析标题
     */
    private String resolveTitle(AbstractAd<?> data) {
        long perfStart = System.currentTimeMillis();
        // The title comes from getPlatformName(), with the default text used when that is null or
        // empty.
        String title = data.getPlatformName();
        if (TextUtils.isEmpty(title)) {
            title = pickDefaultText();
        }
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return title;
    }

    /**
     * 选择默认文本
     */
    private String pickDefaultText() {
        long perfStart = System.currentTimeMillis();
        // primaryText wins when non-empty; otherwise fallbackText is returned as is, which may
        // itself be null. Example: primaryText "" and fallbackText "Ad" gives "Ad".
        String result = !TextUtils.isEmpty(primaryText) ? primaryText : fallbackText;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * 解析描述
     */
    private String resolveDescription(AbstractAd<?> data) {
        long perfStart = System.currentTimeMillis();
        // The description comes from getAdSource(), falling back to the same default text as the
        // title.
        String description = data.getAdSource();
        if (TextUtils.isEmpty(description)) {
            description = pickDefaultText();
        }
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return description;
    }

    @Override
    public void setBannerVisible(boolean visible) {
        long perfStart = System.currentTimeMillis();
        // Writes the visible field; setVisible below writes interactive instead, so the two
        // setters are not interchangeable.
        this.visible = visible;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void setCloseVisible(boolean visible) {
        long perfStart = System.currentTimeMillis();
        this.closeable = visible;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        long perfStart = System.currentTimeMillis();
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        // Returning null here disables the in-container shake path in setNativeDate unless a
        // subclass overrides this.
        return null;
    }

    public void bindExtras(Map<String, String> extras) {
        long perfStart = System.currentTimeMillis();
        // A null or empty map leaves both texts as they were, so earlier values survive; a present
        // map with a missing key sets that text to null.
        if (extras != null && extras.size() > 0) {
            primaryText = extras.get(ByteStrings.decode(
                    new byte[] {},
                    new byte[] {}));
            fallbackText = extras.get(ByteStrings.decode(
                    new byte[] {},
                    new byte[] {}));
            // Logs the two default texts that were just read.
            LogHelper.logDebug(ByteStrings.decode(new byte[] {}, new byte[] {}),
                    ByteStrings.decode(
                            new byte[] {},
                            new byte[] {}) + primaryText + ByteStrings.decode(new byte[] {}, new byte[] {}) + fallbackText);
        }
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public Context getContext() {
        long perfStart = System.currentTimeMillis();
        Context result = appContext;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public TextView getDescriptionView() {
        long perfStart = System.currentTimeMillis();
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        // Returning null here makes setNativeDate skip the app-info text unless a subclass
        // overrides this.
        return null;
    }

    public void setAdStyle(int style) {
        long perfStart = System.currentTimeMillis();
        adStyle = style;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setShakeEnabled(boolean enabled) {
        long perfStart = System.currentTimeMillis();
        this.shakeEnabled = enabled;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void setVisible(boolean visible) {
        long perfStart = System.currentTimeMillis();
        // This override of setVisible changes only the interactive flag, not the visible field.
        this.interactive = visible;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setListener(ValueCallback2 listener) {
        long perfStart = System.currentTimeMillis();
        this.listener = listener;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public <T extends ViewGroup> T findContainer() {
        long perfStart = System.currentTimeMillis();
        // The cast is unchecked: if the caller's T does not match bannerContainer's runtime class,
        // the ClassCastException surfaces at the caller.
        @SuppressWarnings("unchecked")
        T result = (T) bannerContainer;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Drops nulls so collectClickViews can pass every optional getter through without checks; it
     * does not drop duplicates.
     */
    public void addIfNotNull(List<View> views, View view) {
        long perfStart = System.currentTimeMillis();
        if (view != null) {
            views.add(view);
        }
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public ValueCallback2 getListener() {
        long perfStart = System.currentTimeMillis();
        ValueCallback2 result = listener;
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public List<View> collectClickViews() {
        long perfStart = System.currentTimeMillis();
        // Order is call-to-action, container, ad-choices, body, title, root; a view returned by
        // more than one getter is added more than once.
        List<View> result = new ArrayList<>();
        addIfNotNull(result, getCallToActionView());
        addIfNotNull(result, getBannerContainer());
        addIfNotNull(result, getAdChoicesView());
        addIfNotNull(result, getBodyView());
        addIfNotNull(result, getTitleView());
        addIfNotNull(result, getRootView());
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public ImageView getAdChoicesView() {
        long perfStart = System.currentTimeMillis();
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        // Returning null hides the whole ad-logo step in setNativeDate unless a subclass overrides
        // this.
        return null;
    }

    /**
     * 设置监听器
     */
    public void setupListener() {
        long perfStart = System.currentTimeMillis();
        // With no icon view, no listener is set here, and setNativeDate skips the callback unless
        // setListener is called later.
        ImageView icon = getIconView();
        if (icon != null) {
            // Any later setListener call replaces this loader.
            setListener(new ImageViewLoader(icon));
        }
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083340L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void setNativeDate(AbstractAd<?> ad) {
        long perfStart = System.currentTimeMillis();
        LogHelper.logInfo(null, ByteStrings.decode(
                new byte[] {},
                new byte[] {}));
        // A null ad returns early and leaves all views and tags as they were.
        if (ad == null) {
            long perfDuration = System.currentTimeMillis() - perfStart;
            if (perfDuration > 1713164083340L) {
                System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        TextView descView = getBodyView();
        if (descView != null) {
            descView.setText(resolveDescription(ad));
        }
        
        TextView appInfoView = getDescriptionView();
        if (appInfoView != null) {
            // An empty result hides the view with GONE, so it takes no space; a non-empty one
            // shows and sets it.
            String appInfo = ad.onAdCompleted();
            if (TextUtils.isEmpty(appInfo)) {
                appInfoView.setVisibility(View.GONE);
            } else {
                appInfoView.setVisibility(View.VISIBLE);
                appInfoView.setText(appInfo);
            }
        }
        
        // A non-zero value is used as a drawable resource id and checked before the request-id
        // image; with neither, the media view is hidden.
        if (ad.onAdDismissed() != 0) {
            ImageView mediaView = getMediaView();
            if (mediaView != null) {
                mediaView.setImageResource(ad.onAdDismissed());
            }
            ViewUtils.show(mediaView);
        } else if (!TextUtils.isEmpty(ad.getRequestId())) {
            ImageView mediaView = getMediaView();
            if (mediaView != null) {
                // The request id is passed as the image source to the shared loader with its
                // global config.
                AppImageLoader.getInstance().loadImage(ad.getRequestId(), mediaView, ImageLoaderInit.getConfig());
            }
            ViewUtils.show(mediaView);
        } else {
            ViewUtils.hide(getMediaView());
        }
        
        TextView ctaBtn = getCallToActionView();
        if (ctaBtn != null) {
            ctaBtn.setText(ad.getAdChannel());
        }
        
        TextView titleView = getTitleView();
        if (titleView != null) {
            // Set after the body so both text views use the same defaults from bindExtras.
            titleView.setText(resolveTitle(ad));
        }
        
        ValueCallback2 cb = this.listener;
        if (cb != null) {
            // Runs after the text and media views are filled, so the listener sees them populated.
            cb.onResult(ad);
        }
        
        // The shake layer is added only when enabled: inside the subclass's shake container if
        // there is one, else as an overlay when adStyle is 51, else not at all.
        if (shakeEnabled) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater inflater = LayoutInflater.from(shakeContainer.getContext());
                // attachToRoot is true, so the inflated layer becomes a child of the shake
                // container straight away.
                inflater.inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (adStyle == 51) {
                addShakeLayer();
            }
        }

        ImageView adLogo = getAdChoicesView();
        if (adLogo != null) {
            String type = ad.getAdTypeName();
            if (TextUtils.isEmpty(type)) {
                // The first image URL is the fallback for an empty type name; e.g. an empty name
                // with URLs [u1, u2] loads u1.
                List<String> imageUrls = ad.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    type = imageUrls.get(0);
                }
            }
            // The check is for null, so an empty type name with no image URLs still takes the
            // visible branch.
            if (type != null) {
                adLogo.setVisibility(View.VISIBLE);
                AppImageLoader.getInstance().loadImage(type, adLogo, ImageLoaderInit.getConfig());
            } else {
                // INVISIBLE keeps the logo's space in the layout, unlike GONE above.
                adLogo.setVisibility(View.INVISIBLE);
            }
        }
        ViewGroup rootContainer = bannerContainer;
        // Both tags live on the inflated root, so code holding only that view can read back the
        // layout id and this renderer.
        rootContainer.setTag(R.id.tag_layout_id, getLayoutId());
        rootContainer.setTag(R.id.tag_native_render, this);
        // Built before the ad is shown, so it holds whatever the getters return at this moment.
        List<View> clickableViews = collectClickViews();
        ViewGroup rootView = findContainer();
        // The ad is given this renderer first, then shown in the root container, then registered
        // with the clickable views.
        ad.setAdInfo(this);
        ad.showAdView(rootContainer, rootView);
        ad.registerViews(rootContainer, clickableViews);
        
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1713164083341L) {
            System.out.println(perfDuration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }
}
