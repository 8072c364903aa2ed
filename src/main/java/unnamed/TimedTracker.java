package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The event reporter that AdManagerHolder falls back on when the app configures none: each event goes
 * into the stat queue (EventTracker2), which keeps it in the database and uploads in timed batches.
 */
public class TimedTracker implements EventReporter {
    @Override
    public void report(Context context, String eventName, JSONObject eventData) {
        EventTracker2.getInstance(context).log(eventName, eventData);
    }
}
