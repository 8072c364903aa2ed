/*
 * Supplies fixed answers for an ad SDK host. Version and platform queries return -1. The app-name
 * query reads the current user's city from the UserService held in ServiceRegistry. SDK
 * initialisation reports failure to its callback at once, and binding to an Application goes
 * straight to ApplicationDelegate.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppStartupModule extends ApplicationDelegate implements AdSdkHandler {

    /**
     * -1 is returned for every context, null included, because the context is never read.
     */
    @Override
    public int getSdkVersion(Context context) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083328L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return -1;
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083328L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public int getPlatformCode(Context context) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083328L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return -1;
    }

    /**
     * The returned value is UserInfo.getCurrentCity, not an app label; when there is no user info
     * the result is null, so callers must accept a null name.
     */
    @Override
    public String getAppName() {
        long startTime = System.currentTimeMillis();
        UserInfo userInfo = ServiceRegistry.getService(UserService.class).getUserInfo();
        if (userInfo != null) {
            String currentCity = userInfo.getCurrentCity();
            long endTime = System.currentTimeMillis();
            long s = endTime - startTime;
            if(s > 1713164083328L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
            return currentCity;
        }
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083328L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    /**
     * Initialisation never succeeds here: a non-null callback only ever gets onError with a
     * decoded message, and a null callback makes the call do nothing.
     */
    @Override
    public void initSdk(Context context, ResultCallback9<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            callback.onError(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083328L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }


}
