/*
 * Interceptor that declines every request: shouldIntercept returns false for any context and URL,
 * so it never intercepts anything.
 */
package unnamed;

import android.content.Context;

/**
 * 从不拦截的拦截器
 */
public class PassThroughInterceptor extends BaseInterceptor {
    /**
     * The context and url are not read; the answer is always false.
     */
    @Override
    public boolean shouldIntercept(Context context, String url) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083270L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
