/*
 * Contract for logging named events with JSON parameters, plus flush().
 */
package unnamed;

import org.json.JSONObject;

public interface EventLogger {
    void log(String eventName, JSONObject params);

    void flush();
}
