package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface NativeAdViewFactory {
    /**
     * 创建广告View
     *
     * @param styleType        样式类型
     * @param context          上下文
     * @param parentContainer 父容器
     * @param mainAd           广告
     * @return 广告容器
     */
    NativeAdContainer2 createAdView(int styleType, Context context, ViewGroup parentContainer, AbstractAd<?> mainAd);
}
