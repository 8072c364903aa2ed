/*
 * A single shared reporter is configured through its plain setters and then installed by start()
 * as the JVM-wide default handler, so values set before a crash are the ones the report reads. On
 * a crash the JSON is built and posted synchronously on the crashing thread before the earlier
 * handler runs, so delivery waits at most on the five-second connect and read timeouts. start()
 * and disable() share the started flag under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The crash reporter that CrashReportConfig sets up. Once started it catches uncaught exceptions, posts
 * each as a JSON report (package, thread, stack trace, extras) to the report URI, and hands the exception
 * on to the handler that was there before. disable() puts that handler back.
 */
public final class ReportBuilder implements Thread.UncaughtExceptionHandler {
    /**
     * Eager singleton: every caller configures and starts the same reporter.
     */
    private static final ReportBuilder INSTANCE = new ReportBuilder();

    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    private Bundle extras;
    private Context context;
    /**
     * The default handler found at start(): chained to after each report and restored by
     * disable(). It may be null when no default handler was set.
     */
    private Thread.UncaughtExceptionHandler previous;
    private boolean started;

    public static ReportBuilder getInstance() {
        return INSTANCE;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * While started, repeat calls do nothing, so previous is captured once and the reporter never
     * records itself as its own predecessor.
     */
    public synchronized void start() {
        if (!started) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            started = true;
        }
    }

    /**
     * Puts back the earlier handler only if this reporter is still the default, leaving any later
     * replacement in place. started is cleared either way, so a later start() installs the
     * reporter again.
     */
    public synchronized void disable() {
        if (started && Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        started = false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure building or sending the report is logged and swallowed, so the exception
        // still reaches the earlier handler below. That includes an unset URI, which turns into
        // the string "null" and fails URL parsing.
        try {
            JSONObject report = new JSONObject();
            report.put("package", context == null ? null : context.getPackageName());
            report.put("thread", thread.getName());
            report.put("mode", String.valueOf(interactionMode));
            report.put("stack_trace", Log.getStackTraceString(throwable));
            if (extras != null) {
                // Each extra becomes a top-level string field, so an extra with a built-in key
                // such as "thread" replaces that entry.
                for (String key : extras.keySet()) {
                    report.put(key, String.valueOf(extras.get(key)));
                }
            }
            send(report);
        } catch (Exception e) {
            Log.w("ReportBuilder", "crash report not sent", e);
        }
        // With no earlier handler, nothing handles the exception after the report.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private void send(JSONObject report) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(String.valueOf(reportUri)).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code makes the POST complete; the code itself is ignored.
        connection.getResponseCode();
        connection.disconnect();
    }
}
