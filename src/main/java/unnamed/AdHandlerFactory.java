package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdHandlerFactory {

    // Picks the load task that matches the loader's mode.
    public static AdLoadListener createHandler(@NonNull AdLoader adLoader, AdLoadController adLoadController,
                                               String slotId) {
        long startTime = System.currentTimeMillis();
        AdLoadListener handler;
        if (adLoader.isThirdMode()) {
            handler = new ThirdLoadTask(adLoadController, slotId);
        } else if (adLoader.isFirstMode()) {
            handler = new FirstLoadTask(adLoadController, slotId);
        } else if (adLoader.isSecondMode()) {
            handler = new SecondLoadTask(adLoadController, slotId);
        } else {
            handler = new PlainLoadTask(adLoadController, slotId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083233L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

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
            String slotType = controller.getPlainSlotType();
            LogHelper.log(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotType);
            AdLoaderManager manager = LoaderCache.getAdLoaderManager();
            session.recordCacheInfo(manager.getCacheInfo(slotType));
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            manager.addLoader(slotType, adLoader);
            session.recordCacheInfo(manager.getCacheInfo(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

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
            LogHelper.log(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + slotType);
            LoaderOrder loaderOrder = LoaderCache.getLoaderOrder();
            session.recordCacheInfo(loaderOrder.getCacheInfo(slotType));
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            loaderOrder.addLoader(slotType, adLoader);
            session.recordCacheInfo(loaderOrder.getCacheInfo(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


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
            LogHelper.log(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotType);
            AdCache2 adCache = LoaderCache.getAdCache2();
            session.recordCacheInfo(adCache.getCacheInfo(slotType));
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            adCache.addLoader(slotType, adLoader);
            session.recordCacheInfo(adCache.getCacheInfo(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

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
            LogHelper.log(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotType);
            AdLoaderRegistry registry = LoaderCache.getAdLoaderRegistry();
            session.recordCacheInfo(registry.getCacheInfo(slotType));
            EventReporter2.report(session, slotType, 3, adLoader.getPositionId());
            registry.addLoader(slotType, adLoader);
            session.recordCacheInfo(registry.getCacheInfo(slotType));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083232L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
