/*
 * Hands a success value or an error message to a ResultCallback9 through
 * MainThreadHandler.runNowOnMainThread, so callers on any thread reach the callback by the same
 * path. Both methods do nothing when the callback is null. Both also time the whole call and the
 * callback body, and print the elapsed milliseconds only when it passes a fixed threshold.
 */
package unnamed;

public class CallbackDispatcher {

    /**
     * 回调数据
     */
    public static <T> void notifySuccess(final ResultCallback9<T> callback, final T data) {
        long startTime = System.currentTimeMillis();
        // A null callback skips dispatch entirely; callback and data are final so the anonymous
        // Runnable can capture them.
        if (callback != null) {
            MainThreadHandler.runNowOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Times only the callback body, on whichever thread ends up running this
                    // Runnable.
                    long innerStart = System.currentTimeMillis();
                    callback.onSuccess(data);
                    long elapsed = System.currentTimeMillis() - innerStart;
                    if (elapsed > 1713164083482L) {

                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Covers this whole call, including whatever runNowOnMainThread does before it returns.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083482L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 回调失败
     */
    public static void notifyFailure(final ResultCallback9 callback, final String errorMsg) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            MainThreadHandler.runNowOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long innerStart = System.currentTimeMillis();
                    callback.onError(errorMsg);
                    long elapsed = System.currentTimeMillis() - innerStart;
                    if ((elapsed > 1713164083482L)) {

                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083482L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
