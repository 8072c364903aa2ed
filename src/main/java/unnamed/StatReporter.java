/*
 * Turns a list of Stat records into one JSON object and passes it to a JsonCallback. The reporter
 * records its creation time on the elapsed-realtime clock, and every upload reuses that value when
 * StatUtil.toStatJson builds the JSON. Each exit path measures its own duration and prints it only
 * past a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {
    /**
     * Read once at construction, so every batch from this reporter carries the same start time.
     */
    private final long createdAt = SystemClock.elapsedRealtime();
    private final JsonCallback uploader;

    public StatReporter(JsonCallback jsonCallback) {
        this.uploader = jsonCallback;
    }

    public void uploadStats(List<Stat> list) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty list sends nothing, and a null JSON from StatUtil also skips the
        // callback.
        if (list != null && !list.isEmpty()) {
            JSONObject jSONObject = StatUtil.toStatJson(list, this.createdAt);
            if (jSONObject == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083589L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            this.uploader.onResponse(jSONObject);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1713164083589L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1713164083589L) {
            System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
