package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 配置加载回调
 */
public interface AdConfigCallback {
    /**
     * 配置加载成功时调用
     * @param config 广告配置信息
     */
    void onConfigLoaded(PositionConfigBean config);
    
    /**
     * 配置加载失败时调用
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onAdError(int errorCode, String errorMsg);
}
