/*
 * Binds native ad content into the "style 4" layout, yg_sdk_native_ad_style_4. It builds on
 * SplashAdView and looks up the title, body and close views by id inside the inherited
 * bannerContainer. The icon, media, call-to-action and banner-container getters return null for
 * this style. setNativeDate first lets the parent bind its data, then fills the multi-image
 * container with the ad's image URLs. Each getter does its lookup again on every call instead of
 * caching the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

/**
 * 原生广告视图绑定类（样式4）
 */
public class NativeAdViewBinder extends SplashAdView {
    
    /**
     * 构造函数
     * @param context 上下文
     * @param rootView 根视图
     */
    public NativeAdViewBinder(Context context, ViewGroup rootView) {
        // Passes context and rootView to SplashAdView unchanged. Everything this class looks up
        // lives under the inherited bannerContainer.
        super(context, rootView);
    }

    @Override
    public View getAdView() {
        View close_btn;
long startTime = System.currentTimeMillis();
{
    // Returns the view with id close_btn, or null if the layout inside bannerContainer has no such
    // id.
    close_btn = bannerContainer.findViewById(R.id.close_btn);
}
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return close_btn;
    }

    /**
     * 获取图标视图
     *
     * 当前样式无图标视图，返回空
     *
     * @return null
     */
    @Override
    public ImageView getIconView() {
long startTime = System.currentTimeMillis();
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return null;
    }

    /**
     * 获取根视图
     *
     * @return 根视图
     */
    @Override
    @NonNull
    public View getRootView() {
        View root;
long startTime = System.currentTimeMillis();
{
    // Returns the same bannerContainer that all the id lookups search in.
    root = bannerContainer;
}
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return root;
    }

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        int layoutId;
long startTime = System.currentTimeMillis();
{
    // Identifies the layout this binder expects; the ids it looks up must exist in that layout.
    layoutId = R.layout.yg_sdk_native_ad_style_4;
}
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return layoutId;
    }

    /**
     * 获取标题视图
     *
     * @return 标题 TextView
     */
    @Override
    public TextView getTitleView() {
        TextView news_title;
long startTime = System.currentTimeMillis();
{
    // Cast to TextView, so a news_title view of another type throws ClassCastException.
    news_title = (TextView) bannerContainer.findViewById(R.id.news_title);
}
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return news_title;
    }

    /**
     * 获取横幅容器
     *
     * 当前样式不需要横幅容器，返回空
     *
     * @return null
     */
    @Override
    public ViewGroup getBannerContainer() {
// Returns null even though the other getters search bannerContainer, so callers of this getter get
// no container for this style.
long startTime = System.currentTimeMillis();
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return null;
    }

    /**
     * 获取正文视图
     *
     * @return 正文 TextView
     */
    @Override
    public TextView getBodyView() {
        TextView news_info;
long startTime = System.currentTimeMillis();
{
    // Body text comes from the view with id news_info, cast to TextView.
    news_info = (TextView) bannerContainer.findViewById(R.id.news_info);
}
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return news_info;
    }

    /**
     * 获取行动召唤按钮视图
     *
     * 当前样式无行动召唤按钮，返回空
     *
     * @return null
     */
    @Override
    public TextView getCallToActionView() {
// Returns null because this style has no call-to-action view.
long startTime = System.currentTimeMillis();
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return null;
    }

    /**
     * 获取媒体视图
     *
     * 当前样式无媒体视图，返回空
     *
     * @return null
     */
    @Override
    public ImageView getMediaView() {
// Returns null because this style has no media view; images go to the multi-image container
// instead.
long startTime = System.currentTimeMillis();
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return null;
    }

    /**
     * 设置原生广告数据
     *
     * @param data 原生广告数据对象
     */
    @Override
    public void setNativeDate(AbstractAd<?> data) {
long startTime = System.currentTimeMillis();
{
    // The parent binds first, and then the image row is filled in on top of that.
    super.setNativeDate(data);
    
    // If the layout has no multiple_img_container, image binding is skipped and data is not read
    // again here.
    LinearLayout images = (LinearLayout) bannerContainer.findViewById(R.id.multiple_img_container);
    if (images != null) {
        // Once the container is found, data must be non-null, because getImageUrls is called on
        // it.
        bindImages(images, data.getImageUrls());
    }
}
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
}

    /**
     * 绑定图片视图与图片资源
     */
    private void bindImages(LinearLayout multipleContainer, List<String> images) {
long startTime = System.currentTimeMillis();
{
    // A null or empty URL list hides the whole container.
    if (images != null && !images.isEmpty()) {
        // Only as many children as there are URLs, capped at the child count, get bound. With 2
        // URLs and 3 children, the third child keeps its current visibility and image.
        int childCount = Math.min(images.size(), multipleContainer.getChildCount());
        for (int i = 0; i < childCount; i++) {
            // Each child that gets bound must be an ImageView, or the cast throws.
            ImageView childAt = (ImageView) multipleContainer.getChildAt(i);
            if (i < multipleContainer.getChildCount()) {
                ViewUtils.show(childAt);
                // The URL at index i goes into the child at the same index, so the order of the
                // list decides which slot shows each image.
                AppImageLoader.getInstance().loadImage(images.get(i), childAt, ImageLoaderInit.getConfig());
            } else {
                childAt.setVisibility(View.INVISIBLE);
            }
        }
        // The container is shown only after its children have been bound.
        ViewUtils.show(multipleContainer);
    } else {
        ViewUtils.hide(multipleContainer);
    }
}
if (System.currentTimeMillis() - startTime > 1713164083356L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
}
}
