/*
 * Puts an ad's content into a container view and sizes that container to the content's aspect
 * ratio. onResult is the entry point. If the ad builds its own view, that view is added and then
 * resized on layout, by fitHeightToRatio when videoMode is 0 or by fitViewToRatio when it is 1.
 * Otherwise the first image URL is stored in imageUrl and loaded into a view from createImageView,
 * with one retry on failure, and applyBitmap sets the container height from the bitmap. imageStyle
 * is read only when that sizing runs, so setImageStyle and setVideoMode should be called before
 * onResult.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance serves one container. imageUrl, loadCount and the layout flags are per instance
 * and hold state for the ad it last received.
 */
public class BannerImageView extends TimedFloatBase {
    public static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Receives the ad content. Its width is the input to every height calculation, and its
     * layout-params height is overwritten by applyBitmap and fitHeightToRatio.
     */
    public ViewGroup container;
    /**
     * The shape fields are checked by createImageView in this order: circle, then cornerRadius >
     * 0, then customCorners. The first that applies wins.
     */
    private boolean circle;
    private int cornerRadius;
    private boolean customCorners;
    private int cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft;
    /**
     * The only style the sizing code tests for. Any other imageStyle value takes the non-default
     * branches.
     */
    public static final int STYLE_DEFAULT = 1;

    /**
     * With STYLE_DEFAULT, tall bitmaps (width/height ≤ 0.8) keep a 16:9 box. Any other style makes
     * applyBitmap follow the bitmap's own ratio.
     */
    @ImageStyle
    private int imageStyle = STYLE_DEFAULT;
    /**
     * 0 selects fitHeightToRatio and 1 selects fitViewToRatio. onResult does no resizing for any
     * other value.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Set by onResult before the first loadImage call. retryLoad reuses it, so a retry requests
     * the same URL.
     */
    private String imageUrl;

    // 标记是否已添加布局变化监听器，防止重复添加
    private boolean layoutListenerAdded = false;
    // 布局保护计数器，确保只执行一次布局计算
    private final AtomicInteger layoutGuard = new AtomicInteger(0);
    // 图片加载次数计数器，防止无限重试
    private int loadCount;

    public BannerImageView(ViewGroup container) {
        this(container, false);
    }

    /**
     * Circle shape with no uniform radius. -1 keeps createImageView's cornerRadius > 0 branch off.
     */
    public BannerImageView(ViewGroup container, boolean circle) {
        this(container, circle, -1);
    }

    public BannerImageView(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * Every other constructor except the per-corner one ends here. customCorners stays false.
     */
    public BannerImageView(ViewGroup container, boolean circle, int cornerRadius) {
        this.container = container;
        this.circle = circle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * Arguments come in the order topLeft, bottomRight, bottomLeft, topRight. createImageView
     * passes them to setCusCorner as topLeft, topRight, bottomRight, bottomLeft, so callers must
     * follow this constructor's order, not the field order.
     */
    public BannerImageView(ViewGroup container,
                           int topLeft, int bottomRight, int bottomLeft, int topRight) {
        this.container = container;
        this.circle = false;
        this.customCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomRight = bottomRight;
        this.cornerBottomLeft = bottomLeft;
        this.loadCount = 0;
    }

    /**
     * Static accessor used from the anonymous layout listener. It reads imageStyle at call time,
     * so a style set after onResult but before layout still counts.
     */
    public static int getImageStyle(BannerImageView view) {
        long diffTime = System.currentTimeMillis();
        int style = view.imageStyle;
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    /**
     * Passes the same listener into retryLoad, so a second attempt reports to the same failure and
     * completion callbacks.
     */
    public static void handleLoadFailure(BannerImageView view, ImageLoadListener listener) {
        long diffTime = System.currentTimeMillis();
        view.retryLoad(listener);
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared guard so the deferred layout listener in applyBitmap can claim its single
     * run.
     */
    public static AtomicInteger getLayoutGuard(BannerImageView view) {
        long diffTime = System.currentTimeMillis();
        AtomicInteger guard = view.layoutGuard;
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return guard;
    }

    // 加载失败后重试一次，超过次数则放弃
    private void retryLoad(ImageLoadListener listener) {
        long diffTime = System.currentTimeMillis();
        // Incremented before the test. The first failure makes it 1 and triggers one reload; the
        // second makes it 2 and ends the attempts. Only the constructors set it back to 0.
        loadCount++;
        String tag = TAG;
        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + loadCount);
        if (loadCount > 1) {
            LogHelper.logError(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            diffTime = System.currentTimeMillis() - diffTime;
            if (diffTime > 1713164083337L){
                System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Reload with the same listener and the stored imageUrl.
        loadImage(listener);
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadImage(ImageLoadingListener callback) {
        long diffTime = System.currentTimeMillis();
        // A null or empty imageUrl sends no request, so the callback is never called.
        if (!TextUtils.isEmpty(imageUrl)) {
            AppImageLoader.getInstance().loadImageWithOptionsListener(imageUrl, ImageLoaderInit.getConfig(), callback);
        }
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用位图到视图并设置布局
     *
     * @param bitmap    要应用的位图
     * @param imageView 目标图片视图
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long diffTime = System.currentTimeMillis();
        LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The bitmap's own size, used only as the ratio r = bw / bh.
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();

        int sw = container.getWidth();
        // A width of 0 means the container has not been measured, so the height can't be derived
        // yet.
        if (sw != 0) {
            // 1.7777777910232544 is 16/9 as a float, so sh is the 16:9 height. For example, sw =
            // 1080 gives 1080 / 1.7777778 = 607.5, truncated to 607.
            int sh = (int) (sw / 1.7777777910232544F);  // 计算16:9比例的高度
            int ch = sh;  // 容器高度
            double r = (double) bw / bh;  // 图片比例

            // 根据图片比例决定适配方式
            if (imageStyle != STYLE_DEFAULT ||
                    !(r <= 0.8D)) {
                // 非默认样式或图片比例大于0.8，按宽度等比例缩放
                ch = (int) (sw / r);
                // The height now matches the bitmap ratio, so FIT_XY fills the box without visible
                // distortion. For example, a 1200×600 bitmap has r = 2.0, and sw = 1080 gives ch =
                // 540. In the other branch, a 600×900 bitmap (r ≈ 0.667) keeps ch = 607 and the
                // CENTER_CROP set in createImageView.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + ch);
            } else {
                LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + sh);
            }

            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + bw + ByteStrings.decode(new byte[]{}, new byte[]{}) + bh +
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + sw + ByteStrings.decode(new byte[]{}, new byte[]{}) + ch);

            // 设置容器高度
            container.getLayoutParams().height = ch;
            // The height is always assigned above, but a relayout is requested only when it
            // differs from the 16:9 default.
            if (sh != ch) {
                LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + sh +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + ch);
                container.requestLayout();
            }

        } else if (!layoutListenerAdded) {
            // 容器宽度为0，添加布局变化监听器等待宽度可用
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Set before the listener is added. A later call made while the width is still 0 then
            // skips this branch and only sets the bitmap, so only one listener is ever attached.
            layoutListenerAdded = true;

            // Attached to the image view, not the container, so it fires once the image view has
            // been laid out.
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                    long diffTime = System.currentTimeMillis();
                    // 只执行一次布局计算
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + left + ByteStrings.decode(new byte[]{}, new byte[]{}) + top + ByteStrings.decode(new byte[]{}, new byte[]{}) + right + ByteStrings.decode(new byte[]{}, new byte[]{}) + bottom);
                    // Removed before calling applyBitmap again, so that call can't trigger this
                    // listener a second time.
                    imageView.removeOnLayoutChangeListener(this);
                    // getAndIncrement returns 0 only to the first caller. Any later firing is
                    // ignored even if the listener ran more than once. If the width is still 0 on
                    // that run, the flag above stops a new listener, and the bitmap is just set.
                    if (getLayoutGuard(BannerImageView.this).getAndIncrement() == 0) {
                        applyBitmap(bitmap, imageView);
                    }
                    diffTime = System.currentTimeMillis() - diffTime;
                    if (diffTime > 1713164083337L){
                        System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // 设置位图到视图
        imageView.setImageBitmap(bitmap);
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 设置图片适配样式
     *
     * @param style 图片样式
     */
    public void setImageStyle(@ImageStyle int style) {
        long diffTime = System.currentTimeMillis();
        // Takes effect at the next applyBitmap call or fitHeightToRatio layout pass. No relayout
        // is requested here.
        this.imageStyle = style;
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh view on each call, using the container's context. The view is not attached
     * here; onResult adds it.
     */
    public ImageView createImageView() {
        long diffTime = System.currentTimeMillis();
        ImageView iv;
        if (circle) {
            RoundImageView riv = new RoundImageView(container.getContext());
            riv.setAutoCircle(true);
            iv = riv;
        } else if (cornerRadius > 0) {
            RoundImageView riv = new RoundImageView(container.getContext());
            riv.setCusCorner(cornerRadius);
            iv = riv;
        } else if (customCorners) {
            RoundImageView riv = new RoundImageView(container.getContext());
            riv.setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft);
            iv = riv;
        } else {
            iv = new ImageView(container.getContext());
        }
        // CENTER_CROP is the starting scale type. applyBitmap switches it to FIT_XY when it sizes
        // the container to the bitmap ratio.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    public void setVideoMode(@VideoMode int videoMode) {
        long diffTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(AbstractAd<?> ad) {

        long diffTime = System.currentTimeMillis();
        // With no container or no ad, nothing is added and no load starts.
        if (null == container || ad == null) {
            diffTime = System.currentTimeMillis() - diffTime;
            if (diffTime > 1713164083337L){
                System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The ad's own view takes precedence. The image-URL path runs only when createAdView
        // returns null.
        View adView = ad.createAdView();
        if (adView == null) {
            List<String> imageUrls = ad.getImageUrls();
            // An ad with neither a view nor an image URL leaves the container untouched.
            if (imageUrls == null || imageUrls.size() == 0) {
                diffTime = System.currentTimeMillis() - diffTime;
                if (diffTime > 1713164083337L){
                    System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            ImageView imageView = createImageView();

            // Only the first URL is used. Any others in the list are ignored.
            imageUrl = imageUrls.get(0);
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + imageUrl);
            loadImage(new ImageLoadListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    long diffTime = System.currentTimeMillis();
                    // Passing this gives the retry the same anonymous listener, so a later success
                    // still goes through onLoadingComplete.
                    handleLoadFailure(BannerImageView.this, this);
                    diffTime = System.currentTimeMillis() - diffTime;
                    if (diffTime > 1713164083337L - 1){
                        System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    long diffTime = System.currentTimeMillis();
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // View.post queues the work on the container's UI thread, which applyBitmap
                    // needs because it changes layout params and the image view.
                    container.post(() -> applyLoadedBitmap(bitmap, imageView));
                    diffTime = System.currentTimeMillis() - diffTime;
                    if (diffTime > 1713164083337L - 1){
                        System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void applyLoadedBitmap(Bitmap bitmap, ImageView imageView) {
                    long diffTime = System.currentTimeMillis();
                    applyBitmap(bitmap, imageView);
                    diffTime = System.currentTimeMillis() - diffTime;
                    if (diffTime > 1713164083337L - 1){
                        System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // -1 is MATCH_PARENT for both width and height. The view is added right after the load
            // is requested, not when it completes.
            container.addView(imageView, -1, -1);
        } else {
            // A view may have only one parent. Detaching it first lets addView accept a view the
            // ad may already have attached elsewhere.
            ViewUtils.removeFromParent(adView);
            container.addView(adView, -1, -1);
            // 根据视频模式调整视图比例
            if (videoMode == 0) {
                // Mode 0 resizes the container. Mode 1 resizes the ad view, or the media view
                // inside it.
                fitHeightToRatio(adView);
            } else if (videoMode == 1) {
                fitViewToRatio(adView);
            }
        }
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据视图比例调整容器高度
     */
    public void fitHeightToRatio(View target) {
        long diffTime = System.currentTimeMillis();
        // Registered on the target's observer, so it runs on every global layout pass until it
        // removes itself.
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long diffTime = System.currentTimeMillis();
                // Returning early keeps the listener registered until the target has a real size.
                if (target.getWidth() == 0 || target.getHeight() == 0) {
                    return;
                }
                // Removed on the first sized pass, so the container height is set at most once per
                // call.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int w = target.getWidth();
                int h = target.getHeight();
                double r = (double) w / h;
                // Ratio chosen by the target's shape and the style. Landscape with default style
                // keeps its own ratio, and non-default uses 0.5625 (9:16). Portrait or square with
                // default style uses 16:9, and non-default keeps its own ratio.
                boolean isDefault = (getImageStyle(BannerImageView.this) == STYLE_DEFAULT);
                boolean h2w = h < w;
                if (h2w) {
                    r = isDefault ? r : 0.5625d;
                } else {
                    r = isDefault ? 1.7777777910232544 : r;
                }
                // 按变化后的r适配
                int cw = container.getWidth();
                int ch = container.getHeight();
                // For example, a 1080×1920 target with the default style gets r = 16:9, and cw =
                // 1080 gives sh = 607. A non-default landscape target gets r = 0.5625, giving sh =
                // 1920.
                int sh = (int) ((float) cw / r);

                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + w + ByteStrings.decode(new byte[]{}, new byte[]{}) + h);

                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + cw + ByteStrings.decode(new byte[]{}, new byte[]{}) + ch);

                // 只有高度发生变化时才调整
                if (sh != ch) {
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + ch +
                            ByteStrings.decode(new byte[]{}, new byte[]{}) + sh);
                    // Written only when the computed height differs from the container's current
                    // height.
                    container.getLayoutParams().height = sh;
                    container.requestLayout();
                }
                diffTime = System.currentTimeMillis() - diffTime;
                if (diffTime > 1713164083337L - 1){
                    System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 内容尺寸比例适配
     */
    public void fitViewToRatio(View target) {
        long diffTime = System.currentTimeMillis();
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long diffTime = System.currentTimeMillis();
                // Resizing applies to the inner media view when the target is a MediaViewLayout.
                // The background color and the listener stay on the outer target.
                View targetView = target;
                if (targetView instanceof MediaViewLayout) {
                    targetView = ((MediaViewLayout) targetView).getMediaView();
                }
                int w = targetView.getWidth();
                int h = targetView.getHeight();
                // Returning early keeps the listener registered until the measured view has a
                // size.
                if (w == 0 || h == 0) {
                    diffTime = System.currentTimeMillis() - diffTime;
                    if (diffTime > 1713164083337L){
                        System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                double r = (double) w / h;
                // 是否是竖屏视频
                boolean isVPortraitRat = false;
                // Landscape (h < w) uses its own ratio. Portrait or square is boxed at 16:9 and
                // marked for the background color.
                boolean h2w = h < w;
                double fitRatio;
                if (h2w) {
                    fitRatio = r;
                } else {
                    fitRatio = 1.7777777910232544;
                    isVPortraitRat = true;
                }
                // 按变化后的比例适配
                int cw = container.getWidth();
                int ch = container.getHeight();
                // For a 720×1280 video (r = 0.5625) with cw = 1080, newH = 607 and newW =
                // (int)(607 × 0.5625) = 341. For 1920×1080, newH = 607 and newW = 1079.
                int newH = (int) ((float) cw / fitRatio);
                int newW = (int) ((float) newH * r);

                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + w + ByteStrings.decode(new byte[]{}, new byte[]{}) + h);
                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + cw + ByteStrings.decode(new byte[]{}, new byte[]{}) + ch);

                // 尺寸发生变化时才调整
                if (newH != ch || newW != cw) {
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + ch +
                            ByteStrings.decode(new byte[]{}, new byte[]{}) + newH);
                    targetView.getLayoutParams().height = newH;
                    // A width that truncates to 0 leaves the existing width setting as it is.
                    if (newW != 0) {
                        targetView.getLayoutParams().width = newW;
                    }
                    // 竖屏视频设置背景色
                    if (isVPortraitRat) {
                        target.setBackgroundColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }
                    container.requestLayout();
                    // Removed only after a size change is applied. If no change is needed, the
                    // check runs again on later layout passes.
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                diffTime = System.currentTimeMillis() - diffTime;
                if (diffTime > 1713164083337L){
                    System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        diffTime = System.currentTimeMillis() - diffTime;
        if (diffTime > 1713164083337L){
            System.out.println(diffTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
