/*
 * Holds one shared instance that asks GlobalConfigClient for the global config and hands the
 * result to a ResultCallback9 as an AdConfig3. getInstance creates the instance once, using
 * double-checked locking on the volatile field. loadNativeAd passes the client's result through
 * unchanged. loadAd receives raw JSON and converts it with fastjson. In both, failures reach the
 * callback only as an exception message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class BaiduAdManager {
    private static final String EMPTY = "";
    private final GlobalConfigClient requester;
    /**
     * Volatile, so a thread that sees a non-null value after the unlocked check also sees a fully
     * built manager.
     */
    private static volatile BaiduAdManager instance;

    private BaiduAdManager(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to
        // the caller's shorter-lived context.
        context = context.getApplicationContext();
        this.requester = new GlobalConfigClient(context);
    }

    /**
     * Only the context from the first successful call is used, and later calls ignore their
     * argument.
     */
    public static BaiduAdManager getInstance(Context context) {
        long lon = System.currentTimeMillis();
        BaiduAdManager instance1;
        if (instance == null) {
            synchronized (BaiduAdManager.class) {
                try {
                    if (instance == null) {
                        instance = new BaiduAdManager(context);
                    }
                } catch (Throwable e) {
                    long ll = System.currentTimeMillis() - lon;
                    if (ll>1713164083091L){
                        System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    // The throwable is rethrown and instance stays null, so the next call tries to
                    // build the manager again.
                    throw e;
                }
            }
        }
        instance1 = instance;
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083091L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return instance1;
    }

    public void loadNativeAd(ResultCallback9<AdConfig3> callback) {
        long lon = System.currentTimeMillis();
        this.requester.requestGlobalConfig(callback::onSuccess, e -> {
            long lon2 = System.currentTimeMillis();
            // getMessage() may be null, and the callback receives it as is.
            callback.onError(e.getMessage());
            long ll = System.currentTimeMillis() - lon2;
            if (ll>1713164083091L){
                System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083091L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void loadAd(ResultCallback9<AdConfig3> callback) {
        long lon = System.currentTimeMillis();
        this.requester.requestGlobalConfigJson(object -> {
            long lon2 = System.currentTimeMillis();
            // The JSON is reparsed from its toString() form into AdConfig3, and this code does not
            // route a parse failure to callback.onError.
            callback.onSuccess(JSON.parseObject(object.toString(), AdConfig3.class));
            long ll = System.currentTimeMillis() - lon2;
            if (ll>1713164083091L){
                System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long lon2 = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long ll = System.currentTimeMillis() - lon2;
            if (ll>1713164083091L){
                System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083091L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


}
