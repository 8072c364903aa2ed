/*
 * Fans one ad load request out to a fixed set of six AdRequester handlers, each on its own task
 * through TaskExecutor3.executeShared. Any handler's failure is forwarded to SessionManager
 * together with that handler's priority. The manager is a single shared instance reached through
 * InstanceHolder, and its handler list is built once in the private constructor and only read
 * afterwards. loadAds starts real requests, while preloadAll only installs the same failure
 * callback on each handler, so the two paths share the reporting logic but not the request.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderManager3 implements AdLoadable {

    /**
     * Filled in the constructor in this order; no method here adds or removes entries, so the
     * tasks started by loadAds and preloadAll only read it.
     */
    private final List<AdRequester> handlers = new ArrayList<>();

    /**
     * The JVM creates the instance when this nested class is first initialized, which is the first
     * getInstance call, so one shared manager exists without explicit locking.
     */
    public static class InstanceHolder {
        private static final AdLoaderManager3 instance = new AdLoaderManager3();

        private InstanceHolder() {
        }

        public static AdLoaderManager3 getInstance() {
            long startTime = System.currentTimeMillis();
            AdLoaderManager3 manager = instance;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713164083265L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{},
                        new byte[]{}));
            }
            return manager;
        }
    }

    private AdLoaderManager3() {
        // AdRevenueTracker is its own shared instance, so this manager and any other user of it
        // drive the same object; the other five handlers belong to this manager alone.
        handlers.add(AdRevenueTracker.getInstance());
        handlers.add(new EcpmRecorder());
        handlers.add(new AdEventReporter());
        handlers.add(new PriceFetcher());
        handlers.add(new AdRevenueCounter());
        handlers.add(new ReportCounter());
    }


    /**
     * Delegates to InstanceHolder, so both entry points return the same object.
     */
    public static AdLoaderManager3 getInstance() {
        long startTime = System.currentTimeMillis();
        AdLoaderManager3 manager = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083265L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return manager;
    }

    @Override
    public void loadAds(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored: no handler is called and no failure is reported.
        if (adLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713164083265L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // Each handler gets its own task, so a slow handler does not hold up the others, and
        // loadAds returns before any request has finished.
        for (AdRequester handler : handlers) {
            TaskExecutor3.executeShared(() -> loadHandlerAd(handler, adLoader));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083265L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs on the executor's thread; the failure message goes out with the handler's getPriority
     * value so the session side can tell which handler failed.
     */
    private void loadHandlerAd(AdRequester handler, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        handler.loadAd(adLoader, new AdRequester.RequestCallback() {
            @Override
            public void onRequestFailed(String errMsg) {
                long innerStartTime = System.currentTimeMillis();
                SessionManager.getInstance().sendAction(handler.getPriority(), errMsg);
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > 1713164083265L) {
                    System.out.println(innerDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083265L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void preloadAll() {
        long startTime = System.currentTimeMillis();
        // Same fan-out as loadAds, but with no loader argument and no null check.
        for (AdRequester handler : handlers) {
            TaskExecutor3.executeShared(() -> preloadHandlerAd(handler));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083265L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Only registers the failure callback through setCallback; no request is started here, so
     * failures reach SessionManager only when the handler later runs a load itself.
     */
    private void preloadHandlerAd(AdRequester handler) {
        long startTime = System.currentTimeMillis();
        handler.setCallback(new AdRequester.RequestCallback() {
            @Override
            public void onRequestFailed(String errMsg) {
                long innerStartTime = System.currentTimeMillis();
                SessionManager.getInstance().sendAction(handler.getPriority(), errMsg);
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > 1713164083265L) {
                    System.out.println(innerDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083265L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
