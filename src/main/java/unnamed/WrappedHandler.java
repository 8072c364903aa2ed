/*
 * Handler that passes each message to a wrapped handler and prints the stack trace of any
 * Exception it throws, so a failing delegate does not break message dispatch. Errors that are not
 * Exceptions still propagate.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class WrappedHandler extends Handler {
    private Handler wrapped;

    /**
     * The implicit super() binds this handler to the calling thread's Looper, so it must be built
     * on a thread that has one.
     */
    public WrappedHandler(Handler handler) {
        this.wrapped = handler;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        try {
            // A null wrapped handler throws a NullPointerException here, which is caught and
            // printed like any other Exception.
            this.wrapped.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083511L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
