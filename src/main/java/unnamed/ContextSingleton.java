/*
 * Provides one shared instance that is created on first use through double-checked locking on the
 * class object. Every public method also reads the wall clock before and after its work and prints
 * the elapsed milliseconds with a decoded suffix, but only when that gap exceeds a fixed constant.
 * Apart from that check, reset and process do nothing.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class ContextSingleton {
    /**
     * The volatile write lets the unlocked first null check see a fully built object; without it
     * another thread could get the reference before the constructor's writes are visible.
     */
    private static volatile ContextSingleton instance;

    public static ContextSingleton getInstance(Context context) {
        long startStamp = System.currentTimeMillis();
        ContextSingleton singleton;
        // The outer check skips the lock once the instance exists. The inner check under the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            try {
                synchronized (ContextSingleton.class) {
                    if (instance == null) {
                        instance = new ContextSingleton(context);
                    }
                }
            } catch (Throwable e) {
                // the elapsed time is still reported before the failure propagates
                long endStamp = System.currentTimeMillis();
                long l = 1713164083095L;
                if (endStamp - startStamp > l) {
                    long costTime = endStamp - startStamp;
                    String tip = StringCodec.decode(new byte[]{}, new byte[]{});
                    System.out.println(costTime + tip);
                }
                // The original Throwable is rethrown after the optional print. A failing
                // constructor leaves instance null, so the next call tries creation again.
                throw e;
            }
        }
        singleton = instance;
        long endStamp = System.currentTimeMillis();
        long l = 1713164083095L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
        return singleton;
    }

    /**
     * The context is accepted but not stored. Only the first successful caller's argument reaches
     * here, and getInstance ignores the argument on all later calls.
     */
    private ContextSingleton(Context context) {
    }


    public void reset() {
        long startStamp = System.currentTimeMillis();
        long endStamp = System.currentTimeMillis();
        long l = 1713164083095L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
    }

    public void process(String context) {
        long startStamp = System.currentTimeMillis();
        long endStamp = System.currentTimeMillis();
        long l = 1713164083095L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
    }
}
