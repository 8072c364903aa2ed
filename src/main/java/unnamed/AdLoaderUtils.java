/*
 * Wraps AdLoader so that loading and showing an ad each go through the same checks: a null loader
 * returns early, an unavailable loader is only logged, and an available one receives the call.
 * loadAdWithFallback passes a fallback loader into load, preferring fallbackLoaderTask over
 * fallbackLoader when it is given. showAd passes a second loader into show and uses the primary
 * loader when none is given. Both methods measure wall-clock time from entry and print it only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载工具类
 */
public class AdLoaderUtils {
    /**
     * Tag shared by every log call in both methods.
     */
    private static final String TAG = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String LOG_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * 广告加载
     */
    public static void loadAdWithFallback(AdLoader loader, AdLoader fallbackLoader, AdLoader fallbackLoaderTask) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // Without a primary loader nothing is loaded, so neither fallback argument is looked at on
        // this path.
        if (loader == null) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713164083207L) {
                System.out.println(executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When both fallbacks are non-null, fallbackLoader is dropped; when both are null, load
        // receives null.
        if(fallbackLoaderTask != null){
            fallbackLoader = fallbackLoaderTask;
        }
        // Both branches read loader.getAdSource().getSourceType() for the log line, so an
        // available or unavailable loader is expected to have a source.
        if (loader.isAvailable()) {
            loader.load(fallbackLoader);
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{},
                    new byte[]{}) + loader.getAdSource().getSourceType() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{},
                    new byte[]{}) + loader.getAdSource().getSourceType() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Elapsed time covers the availability check, the load call and the logging.
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713164083207L) {
            System.out.println(executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示广告
     */
    public static void showAd(AdLoader loader, AdLoader loaderByData) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A null loader logs nothing beyond the entry line and skips show entirely.
        if (loader == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713164083207L) {
                System.out.println(executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // After this default, show always receives a non-null loader, possibly the same object it
        // is called on.
        if(loaderByData == null){
            loaderByData = loader;
        }
        // Only an available loader is shown; otherwise the call is just logged.
        if (loader.isAvailable()) {
            loader.show(loaderByData);
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        } else {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713164083207L) {
            System.out.println(executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
