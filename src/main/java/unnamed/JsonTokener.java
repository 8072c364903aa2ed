/*
 * Parses with org.json's tokenizer, then rebuilds the value it returns. Objects become
 * OrderedJsonObject and arrays become JsonArray, recursively, so nested values are converted too.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/** Reads JSON text as {@link OrderedJsonObject} and {@link JsonArray}, names in the text's order. */
public class JsonTokener extends JSONTokener {

    public JsonTokener(String json) {
        super(json);
    }

    @Override
    public Object nextValue() throws JSONException {
        return ordered(super.nextValue());
    }

    static Object ordered(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            OrderedJsonObject result = new OrderedJsonObject();
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                // Recursion on each member converts nested objects and arrays at any depth.
                result.put(name, ordered(object.get(name)));
            }
            return result;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JsonArray result = new JsonArray();
            for (int i = 0; i < array.length(); i++) {
                // Elements are put in index order, so the array keeps its order.
                result.put(ordered(array.get(i)));
            }
            return result;
        }
        // JSON null becomes OrderedJsonObject's own sentinel; strings, numbers and booleans pass
        // through unchanged.
        return value == JSONObject.NULL ? OrderedJsonObject.NULL_SENTINEL : value;
    }
}
