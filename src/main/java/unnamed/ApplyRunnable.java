/*
 * Holds a LocalResultCallback and a success flag. When run, it passes the callback's manager and
 * result with that flag to SessionManager.applyResult. LocalResultCallback posts it to the main
 * thread.
 */
package unnamed;

import static unnamed.ByteStrings.decode;

public class ApplyRunnable implements Runnable {
    /**
     * The flag comes from the provider's boolean result, the same value already stored in the
     * result's overrideFlag.
     */
    public ApplyRunnable(LocalResultCallback owner, boolean b) {

        this.owner = owner;
        success = b;
    }

    public void run() {
        long starttime = System.currentTimeMillis();
        SessionManager.applyResult(owner.manager, owner.result, success);
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083294l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }
    
    public final LocalResultCallback owner;
    public final boolean success;
}
