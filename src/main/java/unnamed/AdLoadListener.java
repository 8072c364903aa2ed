package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载监听器
 */
public interface AdLoadListener {

    /**
     * 广告加载完成
     *
     * @param session 数据
     * @param adLoader 加载器
     */
    void onAdLoaded(SessionRecord session, AdLoader adLoader);
}
