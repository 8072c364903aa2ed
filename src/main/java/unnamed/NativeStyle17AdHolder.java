/*
 * Binds a style-17 native ad to views found inside the inherited bannerContainer. getLayoutId
 * names the resource, each getter looks up its child by id, and setupListener wires interaction
 * through the big-image container. The ad view, icon, call-to-action and AdChoices slots are
 * returned as null, so the base class has to tolerate null for them. Every lookup reads
 * bannerContainer, so the getters only give views once that field is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeStyle17AdHolder extends SplashAdView {

    // 构造方法
    public NativeStyle17AdHolder(Context context, ViewGroup adContainerView) {
        // Both arguments go to SplashAdView unchanged; this class keeps no state of its own.
        super(context, adContainerView);
    }

    // 获取广告视图
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    // 获取广告图标视图
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    // 获取摇一摇容器布局
    @Override
    public @Nullable
    ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // findViewById searches bannerContainer and its descendants and returns null when
        // fl_shake_group is absent, which fits the @Nullable contract.
        ViewGroup result = bannerContainer.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    // 获取根布局
    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        // The root is bannerContainer itself rather than a child, so @NonNull holds only if that
        // field has been set before this is called.
        return bannerContainer;
    }

    // 获取布局ID
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // 返回布局文件ID
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        // The child ids used by the getters must exist in this layout; a replacement layout has to
        // keep the same ids or the lookups return null.
        return R.layout.yg_sdk_native_ad_style_17;
    }

    // 获取标题视图
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title slot is bound to the ad_subtitle view; keep this pairing if the layout is
        // edited.
        TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    // 获取大图布局容器
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // setupListener also uses this lookup, so it receives whatever is returned here, null
        // included.
        ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return group;
    }

    // 获取详情视图
    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        // Body text is bound to the view with id sceneadsdk_default_ad_title.
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    // 获取点击按钮
    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    // 获取媒体视图
    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        // The media slot is the ad_tag ImageView, and a failed lookup returns null.
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    // 获取AdChoicesView视图
    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    // 设置广告交互监听器
    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs on every call, so the listener wraps whatever
        // advanced_view_container holds under bannerContainer at that moment.
        setListener(new BannerImageView(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083351L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }
}
