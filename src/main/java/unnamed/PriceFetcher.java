/*
 * Ad requester with a fixed priority of 7. For loaders of type 4 or 6, it converts the loader's
 * eCPM to a BigDecimal through AdRevenueTracker and hands that value's text to the callback given
 * to loadAd. setCallback stores nothing, so only that callback is ever used. A null loader or any
 * other loader type produces no callback at all, which a caller waiting on one must allow for.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceFetcher implements AdRequester {
    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    @Override
    public void setCallback(AdRequester.RequestCallback requestCallback) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083267L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083267L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Constant for every instance.
        return 7;
    }

    @Override
    public void loadAd(AdLoader adLoader, AdRequester.RequestCallback requestCallback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns without touching the callback.
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis2 > 1713164083267L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        int loaderType = adLoader.getLoaderType();
        // Only types 6 and 4 get a price; any other type falls through without a callback.
        if (loaderType == 6 || loaderType == 4) {
            // The callback is reached only if withDecimal invokes this lambda, which also logs the
            // model position id and the price.
            AdRevenueTracker.getInstance().withDecimal(adLoader.getEcpm(), bigDecimal -> {
                long currentTimeMillis3 = System.currentTimeMillis();
                String modelPositionId = adLoader.getModelPositionId();
                String tag = TAG;
                LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + modelPositionId);
                LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + bigDecimal.toString());
                // The price text is what reaches the caller, delivered through onRequestFailed.
                requestCallback.onRequestFailed(bigDecimal.toString());
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis3;
                if (currentTimeMillis5 > 1713164083267L) {
                    System.out.println(currentTimeMillis5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long currentTimeMillis3 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis3 > 1713164083267L) {
            System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
