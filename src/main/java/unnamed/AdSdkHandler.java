/*
 * Contract for one ad platform's SDK: asynchronous initialization that reports its result through
 * the callback, plus version, platform code and app name lookups.
 */
package unnamed;

import android.content.Context;

public interface AdSdkHandler extends ApplicationHolder {

    /**
     * 初始化广告SDK
     */
    void initSdk(Context application, ResultCallback9<Boolean> callback);

    /**
     * 获取sdk版本
     */
    int getSdkVersion(Context application);

    /**
     * 平台编码
     */
    int getPlatformCode(Context application);

    /**
     * 获取app 名称
     */
    String getAppName();
}
