/*
 * Builds the callback that runs when an ad loader finishes, and uses it to file that loader into
 * one of four loader stores keyed by a slot type. createHandler checks the loader's mode flags and
 * returns one of four tasks, each holding only the controller and the slot id. Each task's
 * onAdLoaded takes the same steps. It reads its slot type from the controller, logs the loader's
 * source and position, and fetches its store from a LoaderCache static getter. It then records the
 * store's description on the session, reports an event, adds the loader and records the
 * description again.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdHandlerFactory {

    // Picks the load task that matches the loader's mode.
    public static AdLoadListener createHandler(@NonNull AdLoader adLoader, AdLoadController adLoadController,
                                               String slotId) {
        long startTime = System.currentTimeMillis();
        AdLoadListener handler;
        // The order of these checks decides ties: a loader that reports several modes gets the
        // third task before the first, and the first before the second.
        if (adLoader.isThirdMode()) {
            handler = new ThirdLoadTask(adLoadController, slotId);
        } else if (adLoader.isFirstMode()) {
            handler = new FirstLoadTask(adLoadController, slotId);
        } else if (adLoader.isSecondMode()) {
            handler = new SecondLoadTask(adLoadController, slotId);
        } else {
            // Any loader reporting none of the three modes falls through to the plain task, so
            // every loader gets a handler.
            handler = new PlainLoadTask(adLoadController, slotId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083233L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * Sends loaders to the store from getRequestFactory, under the controller's plain slot type.
     */
    public static final class PlainLoadTask implements AdLoadListener {

        private final AdLoadController controller;

        private final String slotId;

        public PlainLoadTask(AdLoadController adLoadController, String slotId) {
            controller = adLoadController;
            this.slotId = slotId;
        }

        @Override
        public void onAdLoaded(SessionRecord session, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            // The slot type is read when the ad arrives, not when the task is built, so a
            // controller change in between is picked up.
            String slotType = controller.getPlainSlotType();
            LogHelper.logInfo(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotType);
            AdLoaderManager manager = LoaderCache.getRequestFactory();
            // The snapshot is taken before the put, so the event reported next is sent while the
            // session holds the store as it stood before this loader was added.
            session.setCacheSnapshot(manager.describeLoaders(slotType));
            // Each of the four tasks reports with the same code 3 and the loader's position id.
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            // Stored under the slot type, so loaders for different slot types stay apart in the
            // one store.
            manager.put(slotType, adLoader);
            // Taken again after the put, so the session ends with the store's contents including
            // this loader.
            session.setCacheSnapshot(manager.describeLoaders(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same steps as the plain task, but uses the first slot type and the LoaderOrder from
     * getOrderFactory.
     */
    public static final class FirstLoadTask implements AdLoadListener {

        private final AdLoadController controller;

        private final String slotId;

        public FirstLoadTask(AdLoadController adLoadController, String slotId) {
            controller = adLoadController;
            this.slotId = slotId;
        }

        @Override
        public void onAdLoaded(SessionRecord session, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String slotType = controller.getFirstSlotType();
            LogHelper.logInfo(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + slotType);
            LoaderOrder loaderOrder = LoaderCache.getOrderFactory();
            // The same before, report, put, after order as the plain task, for the same reason.
            session.setCacheSnapshot(loaderOrder.describeLoaders(slotType));
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            loaderOrder.put(slotType, adLoader);
            session.setCacheSnapshot(loaderOrder.describeLoaders(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Uses the second slot type and the AdCache2 from getTrackerFactory.
     */
    public static final class SecondLoadTask implements AdLoadListener {

        private final String slotId;
        private final AdLoadController controller;

        public SecondLoadTask(AdLoadController adLoadController, String slotId) {
            this.slotId = slotId;
            this.controller = adLoadController;
        }

        @Override
        public void onAdLoaded(SessionRecord session, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String slotType = controller.getSecondSlotType();
            LogHelper.logInfo(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotType);
            AdCache2 adCache = LoaderCache.getTrackerFactory();
            session.setCacheSnapshot(adCache.describeLoaders(slotType));
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            // This store adds through addLoader rather than put, so any change to the shared steps
            // must keep this call name.
            adCache.addLoader(slotType, adLoader);
            session.setCacheSnapshot(adCache.describeLoaders(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Uses the third slot type with the registry from getFirstFactory. Getter names do not line up
     * with task names, so the pairing must be checked by code, not by name.
     */
    public static final class ThirdLoadTask implements AdLoadListener {

        private final String slotId;
        private final AdLoadController controller;

        public ThirdLoadTask(AdLoadController adLoadController, String slotId) {
            this.slotId = slotId;
            this.controller = adLoadController;
        }

        @Override
        public void onAdLoaded(SessionRecord session, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String slotType = controller.getThirdSlotType();
            LogHelper.logInfo(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotType);
            AdLoaderRegistry registry = LoaderCache.getFirstFactory();
            session.setCacheSnapshot(registry.describeLoaders(slotType));
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            registry.put(slotType, adLoader);
            // As in the other tasks, the session finishes with the description that includes the
            // newly added loader.
            session.setCacheSnapshot(registry.describeLoaders(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
