package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContext {
    private static Application application;
    private static String oaid;

    public static void initApplication(Application app) {
        long startTime = System.currentTimeMillis();
        application = app;
        ((AppStorageConfig.StoragePaths) null).refreshPaths(app);
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime>1713164083463L)System.out.println(spentTime+ByteStrings.decode(new byte[]{},new byte[]{}));
    }

    public static Context getAppContext() {
        long startTime = System.currentTimeMillis();
        if (application == null) {
            IllegalStateException e = new IllegalStateException(ByteStrings.decode(new byte[]{},new byte[]{}));
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime>1713164083463L)System.out.println(spentTime+ByteStrings.decode(new byte[]{},new byte[]{}));
            throw e;
        }
        Context appContext = application.getApplicationContext();
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime>1713164083463L)System.out.println(spentTime+ByteStrings.decode(new byte[]{},new byte[]{}));
        return appContext;
    }

    /** Keeps the OAID that the identifier lookup (IdentifierFetcher) found. */
    public static void appendLogEntry(String value) {
        oaid = value;
    }

    /** The app's install channel. */
    public static String getChannelId() {
        return ChannelUtils2.getChannel(getAppContext());
    }

    /** The purchase service (AdConstantsBase, as ServiceRegistry holds it). */
    public static com.talratra.guang.base.services.function.FunctionInnerBuy getInnerBuy() {
        return ServiceRegistry.getService(AdConstantsBase.class);
    }

    /** The OAID that the identifier lookup found, or null before it has. */
    public static String getConfigValue() {
        return oaid;
    }

    /** The ad SDK's configuration that the app set at start (AppFacade's). */
    public static AdConfig5 getConfig() {
        return AppFacade.getConfig();
    }

    private static final AdConfigProvider configProvider = new AdConfigProvider();

    /** The app's special channel ids. */
    public static AdConfigProvider getConfigProvider() {
        return configProvider;
    }

    /** The app's secret key from its build settings (empty where none is set: callers fall back to the channel). */
    public static String getSecretKey() {
        return ConfigKeys4.sessionSecret;
    }

    private static volatile String queryId;

    /** Keeps the device's query id that the device id lookup (DeviceIdManager) found or cached. */
    public static void logInfo(String id) {
        queryId = id;
    }

    /** The device ids found so far: the query id and the OAID. */
    public static LogStore getLogStore() {
        return new LogStore(queryId, oaid);
    }

    public static boolean isDebugMode() {
        return AppConfig5.isDebugMode();
    }

    public static boolean isDebug() {
        return isDebugMode();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /** The device ids that AppContext holds. */
    public static class LogStore {
        private final String userId;
        private final String oaid;

        LogStore(String userId, String oaid) {
            this.userId = userId;
            this.oaid = oaid;
        }

        /** The device's query id. */
        public String getUserId() {
            return userId;
        }

        public String getOaid() {
            return oaid;
        }

        /** The query id under the name that the SDK settings read (SdkConfig2.getSdkName). */
        public String getSdkName() {
            return userId;
        }

        /** The device id that the debug tools set (AppStarter's test device id), which replaces the device's own. */
        public String getSlotId() {
            return com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getAdSdkService().getTestDeviceId();
        }

        /** The current time, formatted (SdkConfig2.getCurrentTimeString). */
        public String getCurrentTimeString() {
            return DateUtils4.getCurrentTime();
        }
    }
}
