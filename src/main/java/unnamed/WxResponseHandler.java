/*
 * Accepts a WeChat SDK response and only times itself: it takes two clock reads back to back and
 * prints the gap when it exceeds the fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信回调响应处理，目前只记录耗时
 */

public final class WxResponseHandler {
    public static void handleWxResponse(WeChatLoginCallback callback, BaseResp resp) {
        final long _startTime = System.currentTimeMillis();
        final long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1713164083466L) {
            System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

}
