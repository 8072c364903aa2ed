/*
 * Callback pair receiving either a UserInfo or an error string.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public interface UserInfoCallback2 {
    void onSuccess(UserInfo userInfo);
    void onError(String error);
}
