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

    /** The OAID that the identifier lookup found, or null before it has. */
    public static String getConfigValue() {
        return oaid;
    }



}
