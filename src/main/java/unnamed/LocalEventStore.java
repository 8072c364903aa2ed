package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * Where AnalyticsTracker3 puts its events once the privacy gate is open: into the stat queue
 * (EventTracker2, kept in the database until uploaded); a tracking URL is fetched at once.
 */
public class LocalEventStore {
    private final Context context;

    public LocalEventStore(Context context) {
        this.context = context;
    }

    public void store(String eventName, JSONObject eventData) {
        EventTracker2.getInstance(context).log(eventName, eventData);
    }

    public void storeUrl(String url) {
        RequestQueue2.add(new StringRequest(Request.Method.GET, url, null, null));
    }
}
