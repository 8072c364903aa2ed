/*
 * Receives a data provider's boolean result for one AppConfig and stores it in the config's
 * overrideFlag. It then posts a ConfigApplyTask carrying the same value to the main thread, which
 * applies the config through the handler's SessionManager.
 */
package unnamed;

import static unnamed.ByteStrings.decode;

public class ConfigResultCallback implements RequestHandler.Callback2 {
    public ConfigResultCallback(ConfigResponseHandler handler, AppConfig userInfo) {

        this.handler = handler;
        this.userInfo = userInfo;
    }

    public void onResult(boolean override) {
        long starttime = System.currentTimeMillis();
        // Set before posting, so the config already carries the flag when the task applies it.
        userInfo.overrideFlag = override;
        MainThreadHandler.runNowOnMainThread(new ConfigApplyTask(this, override));
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083294l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public final ConfigResponseHandler handler;
    public final AppConfig userInfo;
}
