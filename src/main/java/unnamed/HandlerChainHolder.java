/*
 * Builds a fixed chain of URL interceptors once and exposes one entry point that asks the chain
 * whether a URL can be handled.
 */
package unnamed;

import android.content.Context;

public class HandlerChainHolder {
    private static BaseInterceptor handlerChain;

    // 构建处理链
    static {
        handlerChain = new JsonResponseChecker();
        BaseInterceptor passThrough = new PassThroughInterceptor();
        handlerChain.setNext(passThrough);
        BaseInterceptor jsonHandler = new JsonWebActivityLauncher();
        passThrough.setNext(jsonHandler);
        BaseInterceptor wHandler = new ActivityJumpHandler();
        jsonHandler.setNext(wHandler);
    }

    public static boolean isSupported(Context context, String url) {
        // 记录耗时，超过阈值时打印
        final long _startTime = System.currentTimeMillis();
        // Only the head is called; its boolean is returned unchanged after the elapsed time is
        // compared with the fixed threshold.
        final boolean _result = handlerChain.intercept(context, url);
        final long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1713164083268L) {
            System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }
}
