/*
 * Requests an ID from the Main SDK and reports one outcome to IdCallback, bounded by a main-looper
 * timeout. fetchAnmsId posts the timeout, configures Main, and after a short delay resets both ID
 * fields to NO_ID_MARKER. It then picks HMS mode from DeviceInfo and issues the requests. Each
 * listener stores its answer and calls deliverResult, which waits until every needed ID has left
 * the marker, cancels the timeout, prefers the HMS ID and reports success or FAILURE_CODE.
 * onTimeout instead reports TIMEOUT_CODE and clears callback, so later answers are only logged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * OpenAnmsId获取相关
 *
 */
public class OpenAnmsIdFetcher {
    /**
     * Measured from the fetchAnmsId call, so the START_DELAY_MS wait before the SDK requests is
     * part of this budget.
     */
    private static final long TIMEOUT_MS = 3_000;
    public static final int TIMEOUT_CODE = 500;
    public static final int START_DELAY_MS = 200;
    public static final int FAILURE_CODE = -1;
    /**
     * Sentinel an ID field holds while its answer is still pending; deliverResult returns early
     * while a needed field still equals it.
     */
    private static final String NO_ID_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Nulled by onTimeout so that an answer arriving after the timeout reaches deliverResult but
     * triggers no callback.
     */
    private IdCallback callback;
    /**
     * handler and timeoutRunnable are set by fetchAnmsId and dropped by deliverResult once an
     * outcome is decided.
     */
    private Handler handler;
    private Runnable timeoutRunnable;
    /**
     * When true, deliverResult also waits for hmsAnmsId before deciding.
     */
    private boolean useHms = false;
    private String openAnmsId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String hmsAnmsId = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public OpenAnmsIdFetcher(IdCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs on the main looper TIMEOUT_MS after fetchAnmsId unless deliverResult removed it first;
     * reports TIMEOUT_CODE and then nulls callback, so neither this path nor deliverResult can
     * report again.
     */
    private void onTimeout() {
        long start = System.currentTimeMillis();
        if (callback == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1713164083278L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onError(TIMEOUT_CODE);
        LogHelper.logError(null,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));

        callback = null;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083278L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static setter used by the anonymous listeners in fetchAnmsId to write the private field;
     * returns the value it stored.
     */
    public static String setHmsAnmsId(OpenAnmsIdFetcher fetcher, String hmsAnmsId) {
        long start = System.currentTimeMillis();
        fetcher.hmsAnmsId = hmsAnmsId;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083278L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hmsAnmsId;
    }

    public static void notifyResult(OpenAnmsIdFetcher fetcher) {
        long start = System.currentTimeMillis();
        fetcher.deliverResult();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083278L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setOpenAnmsId(OpenAnmsIdFetcher fetcher, String openAnmsId) {
        long start = System.currentTimeMillis();
        fetcher.openAnmsId = openAnmsId;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083278L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return openAnmsId;
    }

    /**
     * Called after each listener answer. While the open ID, or with useHms also the HMS ID, still
     * equals the marker it returns, so when two requests run only the later answer produces a
     * report.
     */
    private void deliverResult() {
        long start = System.currentTimeMillis();
        if (NO_ID_MARKER.equals(openAnmsId)) {
            long end = System.currentTimeMillis();
            if (end - start > 1713164083278L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (useHms && NO_ID_MARKER.equals(hmsAnmsId)) {
            long end = System.currentTimeMillis();
            if (end - start > 1713164083278L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return; // Wait for HMS ID
        }

        // Prefers the HMS ID and falls back to the open ID when the HMS field is still the marker
        // or empty; for example with useHms false hmsAnmsId keeps the marker, so result becomes
        // openAnmsId.
        String result = hmsAnmsId;
        if (NO_ID_MARKER.equals(result) || TextUtils.isEmpty(hmsAnmsId)) {
            result = openAnmsId;
        }
        // Removes the pending timeout so onTimeout cannot fire after this outcome; the null check
        // lets a repeated call skip this step.
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            handler = null;
        }

        // Success needs a non-empty result unequal to each of three decoded rejection values;
        // anything else is reported as FAILURE_CODE. Both branches log the result first.
        if (!TextUtils.isEmpty(result)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
            LogHelper.logError(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + result);

            // callback is null after a timeout, so a late answer is logged but not reported.
            if (callback != null) {
                callback.onSuccess(result);
            }
        } else {
            LogHelper.logError(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + result);
            if (callback != null) {
                callback.onError(FAILURE_CODE);
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083278L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets whether deliverResult must wait for an HMS ID; returns the flag it stored.
     */
    public static boolean setUseHms(OpenAnmsIdFetcher fetcher, boolean useHms) {
        long start = System.currentTimeMillis();
        fetcher.useHms = useHms;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083278L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return useHms;
    }

    /**
     * Receives either the chosen ID or an error code: TIMEOUT_CODE from onTimeout or FAILURE_CODE
     * from deliverResult.
     */
    public interface IdCallback {
        void onSuccess(@NonNull String anmsId);
        void onError(int error);
    }

    /**
     * The timeout is posted before any SDK work, and Main.init plus both setConfig calls run on
     * the calling thread before the delayed request task.
     */
    public void fetchAnmsId(final Context context, String licenseKey) {
        long start = System.currentTimeMillis();
        // Bound to the main looper, so onTimeout runs there whichever thread calls this method.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(timeoutRunnable = this::onTimeout, TIMEOUT_MS);

        Main.init(context, licenseKey);
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        MainThreadHandler.postDelayedOnBackground(new Runnable() {
            @Override
            public void run() {
                long absoluteTime = System.currentTimeMillis();
                // Both IDs are reset to the marker before any request, so deliverResult waits for
                // fresh answers instead of using values from an earlier run.
                OpenAnmsIdFetcher.setOpenAnmsId(OpenAnmsIdFetcher.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                OpenAnmsIdFetcher.setHmsAnmsId(OpenAnmsIdFetcher.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // useHms is set before the open ID is requested; otherwise an early open-ID answer
                // could be delivered without waiting for the HMS ID.
                if (DeviceInfo.isManufacturerMatchesAlt()) {
                    OpenAnmsIdFetcher.setUseHms(OpenAnmsIdFetcher.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            long start = System.currentTimeMillis();
                            OpenAnmsIdFetcher.setHmsAnmsId(OpenAnmsIdFetcher.this, s);
                            OpenAnmsIdFetcher.notifyResult(OpenAnmsIdFetcher.this);
                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083277L) {
                                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
                } else {
                    OpenAnmsIdFetcher.setUseHms(OpenAnmsIdFetcher.this, false);
                }

                // The open ID is requested in every case; its listener stores the answer and
                // triggers deliverResult.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String s) {
                        long start = System.currentTimeMillis();
                        OpenAnmsIdFetcher.setOpenAnmsId(OpenAnmsIdFetcher.this, s);
                        OpenAnmsIdFetcher.notifyResult(OpenAnmsIdFetcher.this);
                        long end = System.currentTimeMillis();
                        if (end - start > 1713164083277L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long end = System.currentTimeMillis();
                if (end - absoluteTime > 1713164083278L) {
                    System.out.println(end - absoluteTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, START_DELAY_MS);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083278L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
