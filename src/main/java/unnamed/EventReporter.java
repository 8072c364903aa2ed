/*
 * Single-method contract for sending a named event with JSON data under an Android Context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface EventReporter {

    void report(Context context, String eventName, JSONObject eventData);

}
