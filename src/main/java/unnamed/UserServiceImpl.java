/*
 * Implements UserService as a thin pass-through to a UserInfoManager that is created in
 * setApplication, so setApplication must run before any other method, or the null manager makes
 * the call throw NullPointerException. Each method forwards its arguments to one manager method
 * and returns that method's result unchanged, and callbacks go straight to the manager, which
 * alone decides when and on which thread they fire. Several UserService names map onto differently
 * named manager calls, such as isLoggedIn onto isBindWeixinFlag, so read the delegate line in each
 * method to see which operation runs.
 */
package unnamed;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class UserServiceImpl extends ApplicationDelegate implements UserService {
    /**
     * Assigned only in setApplication and never reset, so it is null until that call and then
     * shared by every method below.
     */
    private UserInfoManager manager;

    @Override
    public void setListener(UserInfoCallback2 listener) {
        long b = System.currentTimeMillis();
        // The listener is handed to the manager's addUserInfoCallback; this class keeps no
        // reference to it.
        manager.addUserInfoCallback(listener);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void postRequest(String api, Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorCallback errorListener) {
        long b = System.currentTimeMillis();
        // Both callbacks go through untouched; this class never invokes them itself, so success
        // and error handling live entirely in the manager.
        manager.postData(api, successListener, errorListener);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long b = System.currentTimeMillis();
        // Returns whatever the manager holds, with no null check, so callers must cope with a null
        // UserInfo.
        UserInfo userInfo = manager.getUserInfo();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return userInfo;
    }

    @Override
    public void fetchUserInfo(Callbacks.SuccessCallback<UserInfo> successListener, Callbacks.ErrorCallback errorListener) {
        long b = System.currentTimeMillis();
        // Same pass-through as getUserInfo's source, but asynchronous: the result arrives through
        // successListener rather than as a return value.
        manager.fetchUserInfo(successListener, errorListener);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public long getStartTime() {
        long b = System.currentTimeMillis();
        // The start time is the manager's timestamp, the same value setStartTime writes through
        // setTimestamp.
        long timestamp = manager.getTimestamp();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return timestamp;
    }



    @Override
    public long getEndTime() {
        long b = System.currentTimeMillis();
        // The end time comes from the manager's getCtime; this class offers no setter for it.
        long ctime = manager.getCtime();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return ctime;
    }



    @Override
    public void setApplication(Application application) {
        long b = System.currentTimeMillis();
        super.setApplication(application);
        // A second call builds a fresh manager, and listeners added to the earlier instance are
        // not re-registered here.
        manager = new UserInfoManager(application);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void getRequest(String api, Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorCallback errorListener) {
        long b = System.currentTimeMillis();
        // getRequest routes to postSecureData, while postRequest uses postData; the two differ
        // only in which manager method runs.
        manager.postSecureData(api, successListener, errorListener);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void saveCredentials(String mobile, String smsCode, String authToken, String encryptedData) {
        long b = System.currentTimeMillis();
        // The four values go to loginByCode in the same order; nothing is kept in this class.
        manager.loginByCode(mobile, smsCode, authToken, encryptedData);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void loginWithUser(ServiceProfile request, Callbacks.SuccessCallback<UserInfo> successListener, Callbacks.ErrorCallback errorListener) {
        long b = System.currentTimeMillis();
        // The request object and both callbacks are forwarded to loginWithRequest as they are.
        manager.loginWithRequest(request, successListener, errorListener);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }


    @Override
    public void logout() {
        long b = System.currentTimeMillis();
        // Logout is carried out entirely by the manager's refreshUserInfo; no state in this class
        // is cleared.
        manager.refreshUserInfo();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }



    @Override
    public void setToken(String token) {
        long b = System.currentTimeMillis();
        // The token is passed unchanged to bindAliUserId.
        manager.bindAliUserId(token);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }


    @Override
    public boolean isLoggedIn() {
        long b = System.currentTimeMillis();
        // isLoggedIn reports the manager's isBindWeixinFlag result, so a user counts as logged in
        // exactly when that flag is set.
        boolean bindWeixinFlag = manager.isBindWeixinFlag();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return bindWeixinFlag;
    }

    @Override
    public boolean isVip() {
        long b = System.currentTimeMillis();
        // isVip reports the manager's isBindAliFlag result.
        boolean bindAliFlag = manager.isBindAliFlag();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return bindAliFlag;
    }

    @Override
    public void setStartTime(long startTime) {
        long b = System.currentTimeMillis();
        // Writes the value that getStartTime later reads back through getTimestamp.
        manager.setTimestamp(startTime);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083329L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }


}
