/*
 * Contract for objects that can turn themselves into a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonProvider {

    JSONObject toJsonObject();
}
