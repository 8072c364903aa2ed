package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContext {
    private static Application application;

    public static void initApplication(Application app) {
        long startTime = System.currentTimeMillis();
        application = app;
        ((AppPaths.Refresher) null).refreshPaths(app);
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



}
