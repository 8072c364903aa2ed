/*
 * Runnable that ConfigResultCallback posts to the main thread. When run, it hands the handler's
 * SessionManager, the parsed AppConfig and the provider's flag to SessionManager.applyUserInfo.
 */
package unnamed;

import static unnamed.ByteStrings.decode;

public class ConfigApplyTask implements Runnable {
    public ConfigApplyTask(ConfigResultCallback owner, boolean b) {

        this.owner = owner;
        success = b;
    }

    public void run() {
        long starttime = System.currentTimeMillis();
        // The manager is reached through owner.handler, the ConfigResponseHandler that started
        // this request.
        SessionManager.applyUserInfo(owner.handler.manager, owner.userInfo, success);
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083294l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }
    
    public final ConfigResultCallback owner;
    public final boolean success;
}
