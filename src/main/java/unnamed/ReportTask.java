/*
 * Sends one tracking event carrying a timestamp and a count. run skips the report when the
 * timestamp is negative. Otherwise report puts both values into a JSONObject, logs them and hands
 * the object to the EventTracker singleton.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {

    private final long timestamp;
    private final int count;

    public ReportTask(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    /**
     * Both puts and the send share one try block, so a JSONException from either put is printed
     * and no event is sent.
     */
    private void report() {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();

        try {
            data.put(ByteStrings.decode(new byte[]{}, new byte[]{}), timestamp);
            data.put(ByteStrings.decode(new byte[]{}, new byte[]{}), count);

            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + timestamp + ByteStrings.decode(new byte[]{}, new byte[]{}) + count);

            EventTracker.getInstance().sendEventWith(
                    ByteStrings.decode(new byte[]{}, new byte[]{}),
                    data
            );

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083289L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();

        // Zero passes the check. For example, timestamp -1 sends nothing, while timestamp 0 with
        // count 5 sends one event.
        if (timestamp >= 0) {
            report();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083289L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
