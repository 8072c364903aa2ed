/*
 * Receives a data provider's boolean result for an AdRequestConfig and stores it in the result's
 * overrideFlag. It then posts an ApplyRunnable to the main thread, where
 * SessionManager.applyResult applies the result to the stored manager.
 */
package unnamed;

import static unnamed.ByteStrings.decode;

public class LocalResultCallback implements RequestHandler.Callback2 {
    public LocalResultCallback(SessionManager manager, AdRequestConfig result) {

        this.manager = manager;
        this.result = result;
    }

    public void onResult(boolean override) {
        long starttime = System.currentTimeMillis();
        // Written before posting, so the result already holds the flag when ApplyRunnable runs.
        result.overrideFlag = override;
        MainThreadHandler.runNowOnMainThread(new ApplyRunnable(this, override));
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083294l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public final SessionManager manager;
    public final AdRequestConfig result;
}
