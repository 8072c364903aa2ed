/*
 * Holds a JSON object as a name-to-value map that keeps insertion order, so written text lists
 * members in the order they were added. Values come in through the put family, accumulate and
 * append, or through constructors that either parse text with JsonTokener or convert a Java Map
 * via wrap. They are read back through typed get methods, which throw on a missing or
 * unconvertible value, and opt methods, which return a fallback instead. Type conversions are
 * delegated to JsonValueHelper, and write renders the map through a JSONStringer.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class OrderedJsonObject {

    // Stands for a JSON null value; also equal to a Java null.
    public static final Object NULL_SENTINEL = new Object() {
        @Override
        public String toString() {
            return ByteStrings.decode(new byte[] {}, new byte[] {});
        }

        // Makes NULL_SENTINEL.equals(null) true. Comparisons written the other way round, such as
        // o.equals(NULL_SENTINEL) in wrap, depend on o's own equals instead.
        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }
    };
    /**
     * Double.equals compares bit patterns, so numberToString can tell -0.0 apart from 0.0. A Float
     * or any other Number type never matches.
     */
    private static final Double NEGATIVE_ZERO = -0.0;

    /**
     * LinkedHashMap keeps first-insertion order, so putting an existing name again replaces its
     * value but keeps its original position.
     */
    private final LinkedHashMap<String, Object> values;

    /**
     * Creates an empty {@code OrderedJsonObject} instance.
     */
    public OrderedJsonObject() {
        values = new LinkedHashMap<String, Object>();
    }

    /**
     * A null value yields a fixed string. Otherwise the value is written as a lone string inside a
     * NULL scope, so the output is just that string as JSONStringer encodes it. A JSONException is
     * not expected here, hence the AssertionError.
     */
    public static String quote(String value) {
        if (value == null) {
            return ByteStrings.decode(new byte[] {}, new byte[] {});
        }
        try {
            JSONStringer stringer = new JSONStringer();
            stringer.open(JSONStringer.Scope.NULL, "");
            stringer.value(value);
            stringer.close(
                    JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
            return stringer.toString();
        } catch (JSONException e) {
            throw new AssertionError();
        }
    }

    /**
     * Encodes {@code data} as a JSON number string.
     */
    public static String numberToString(Number data)
            throws JSONException {
        if (data == null) {
            throw new JSONException(ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        double d = data.doubleValue();
        JsonValueHelper.checkDouble(d);

        // This check runs before the long comparison because -0.0 == 0L is true, so without it
        // -0.0 would print as plain 0.
        if (data.equals(NEGATIVE_ZERO)) {
            return ByteStrings.decode(new byte[] {}, new byte[] {});
        }
        // Integral values drop the fraction: for 3.0, d == 3 and the result is 3, while 3.5 fails
        // the comparison and prints 3.5 through toString. For 1e20, longValue saturates at
        // Long.MAX_VALUE, so d != l and the result is 1.0E20.
        long l = data.longValue();
        return d == l ? Long.toString(l) : data.toString();
    }

    @RequiresApi(api = 19)
    public static Object wrap(Object o) {
        if (o == null) {
            return NULL_SENTINEL;
        }
        if (o instanceof JsonArray || o instanceof OrderedJsonObject) {
            return o;
        }
        if (o.equals(NULL_SENTINEL)) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                return new JsonArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return new JsonArray(o);
            }
            if (o instanceof Map) {
                return new OrderedJsonObject((Map) o);
            }
            if (o instanceof Boolean
                    || o instanceof Byte
                    || o instanceof Character
                    || o instanceof Double
                    || o instanceof Float
                    || o instanceof Integer
                    || o instanceof Long
                    || o instanceof Short
                    || o instanceof String) {
                return o;
            }
            if (o.getClass().getPackage().getName().startsWith(ByteStrings.decode(new byte[] {}, new byte[] {}))) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @RequiresApi(api = 19)
    public OrderedJsonObject(Map copyFrom) {
        this();
        Map<?, ?> contentsTyped = (Map<?, ?>) copyFrom;
        for (Map.Entry<?, ?> entry : contentsTyped.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            values.put(key, wrap(entry.getValue()));
        }
    }

    public OrderedJsonObject(JsonTokener readFrom) throws JSONException {
        // Only the first value is read from the tokener, and it must be an object or a type
        // mismatch is thrown.
        Object object = readFrom.nextValue();
        if (object instanceof OrderedJsonObject) {
            // Adopts the parsed object's map directly instead of copying it.
            this.values = ((OrderedJsonObject) object).values;
        } else {
            throw JsonValueHelper.valueTypeMismatch(object, ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public OrderedJsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Names missing from copyFrom are skipped. Copied values are the same references, so nested
     * arrays and objects are shared with copyFrom.
     */
    public OrderedJsonObject(OrderedJsonObject copyFrom, String[] names)
            throws JSONException {
        this();
        for (String name : names) {
            Object value = copyFrom.opt(name);
            if (value != null) {
                values.put(name, value);
            }
        }
    }

    public int length() {
        return values.size();
    }

    public OrderedJsonObject put(String name, boolean value)
            throws JSONException {
        values.put(checkName(name), Boolean.valueOf(value));
        return this;
    }

    public OrderedJsonObject put(String name, double value)
            throws JSONException {
        values.put(checkName(name), Double.valueOf(JsonValueHelper.checkDouble(value)));
        return this;
    }

    public OrderedJsonObject put(String name, int value) throws JSONException {
        values.put(checkName(name), Integer.valueOf(value));
        return this;
    }

    public OrderedJsonObject put(String name, long value) throws JSONException {
        values.put(checkName(name), Long.valueOf(value));
        return this;
    }

    /**
     * A null value removes the name instead of storing it. Numbers are validated through
     * checkDouble on their double value and then kept as given.
     */
    public OrderedJsonObject put(String name, Object value)
            throws JSONException {
        if (value == null) {
            values.remove(name);
            return this;
        }
        if (value instanceof Number) {
            JsonValueHelper.checkDouble(((Number) value).doubleValue());
        }
        values.put(checkName(name), value);
        return this;
    }

    /**
     * Returns the fallback when the name is missing or JsonValueHelper cannot convert the stored
     * value to a string.
     */
    public String optString(String name, String fallback) {
        Object object = opt(name);
        String result = JsonValueHelper.toStringValue(object);
        return result != null ? result : fallback;
    }

    /**
     * Unlike optString, a missing name throws from get, and an unconvertible value throws a type
     * mismatch that names the key.
     */
    public String getString(String name) throws JSONException {
        Object object = get(name);
        String result = JsonValueHelper.toStringValue(object);
        if (result != null) {
            return result;
        }
        throw JsonValueHelper.typeMismatch(name, object, ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public JsonArray getJSONArray(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonValueHelper.typeMismatch(name, object, ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public OrderedJsonObject getJSONObject(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof OrderedJsonObject) {
            return (OrderedJsonObject) object;
        }
        throw JsonValueHelper.typeMismatch(name, object, ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public boolean optBoolean(String name, boolean fallback) {
        Object object = opt(name);
        Boolean result = JsonValueHelper.toBoolean(object);
        return result != null ? result : fallback;
    }

    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    public boolean getBoolean(String name) throws JSONException {
        Object object = get(name);
        Boolean result = JsonValueHelper.toBoolean(object);
        if (result != null) {
            return result;
        }
        throw JsonValueHelper.typeMismatch(name, object, ByteStrings.decode(new byte[] {}, new byte[] {}));
    }


    public double optDouble(String name, double fallback) {
        Object object = opt(name);
        Double result = JsonValueHelper.toDouble(object);
        return result != null ? result : fallback;
    }

    /**
     * NaN is the default, so a missing or unconvertible value reads as Double.NaN.
     */
    public double optDouble(String name) {
        return optDouble(name, Double.NaN);
    }

    public double getDouble(String name) throws JSONException {
        Object object = get(name);
        Double result = JsonValueHelper.toDouble(object);
        if (result != null) {
            return result;
        }
        throw JsonValueHelper.typeMismatch(name, object, ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public int optInt(String name, int fallback) {
        Object object = opt(name);
        Integer result = JsonValueHelper.toInteger(object);
        return result != null ? result : fallback;
    }

    public int optInt(String name) {
        return optInt(name, 0);
    }

    public JsonArray optJSONArray(String name) {
        Object object = opt(name);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    public int getInt(String name) throws JSONException {
        Object object = get(name);
        Integer result = JsonValueHelper.toInteger(object);
        if (result != null) {
            return result;
        }
        throw JsonValueHelper.typeMismatch(name, object, ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public long getLong(String name) throws JSONException {
        Object object = get(name);
        Long result = JsonValueHelper.toLong(object);
        if (result != null) {
            return result;
        }
        throw JsonValueHelper.typeMismatch(name, object, ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public long optLong(String name, long fallback) {
        Object object = opt(name);
        Long result = JsonValueHelper.toLong(object);
        return result != null ? result : fallback;
    }

    public String optString(String name) {
        return optString(name, "");
    }

    public long optLong(String name) {
        return optLong(name, 0L);
    }

    public OrderedJsonObject optJSONObject(String name) {
        Object object = opt(name);
        return object instanceof OrderedJsonObject ? (OrderedJsonObject) object : null;
    }

    /**
     * Null or empty names give null rather than an empty array. Otherwise each name is looked up
     * with opt in order, and its result is passed to result.put, one entry per name.
     */
    public JsonArray toJSONArray(JsonArray names) throws JSONException {
        JsonArray result = new JsonArray();
        if (names == null) {
            return null;
        }
        int length = names.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String name = JsonValueHelper.toStringValue(names.opt(i));
            result.put(opt(name));
        }
        return result;
    }

    public boolean has(String name) {
        return values.containsKey(name);
    }

    public Object remove(String name) {
        return values.remove(name);
    }

    /**
     * Unlike toString, a write failure here propagates as a JSONException.
     */
    public String toString2(int indentSpaces)
            throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        write(stringer);
        return stringer.toString();
    }

    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            write(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            // Object.toString declares no checked exceptions, so a failed write returns null
            // instead.
            return null;
        }
    }

    /**
     * An empty object gives null; otherwise the array holds the names in insertion order.
     */
    public JsonArray toJSONArray() {
        if (values.isEmpty()) {
            return null;
        }
        return new JsonArray(new ArrayList(values.keySet()));
    }

    /**
     * True for a missing name, a name mapped to Java null, or a name holding NULL_SENTINEL, which
     * is matched by identity.
     */
    public boolean isNull(String name) {
        Object value = values.get(name);
        return value == null || value == NULL_SENTINEL;
    }

    public Object opt(String name) {
        return values.get(name);
    }

    /**
     * Throws for a missing name and for a name mapped to Java null. NULL_SENTINEL counts as a real
     * value and is returned.
     */
    public Object get(String name) throws JSONException {
        Object result = values.get(name);
        if (result == null) {
            throw new JSONException(ByteStrings.decode(new byte[] {}, new byte[] {}) + name);
        }
        return result;
    }

    /**
     * Does nothing when either the name or the value is null, whereas put would remove the name
     * for a null value.
     */
    public OrderedJsonObject putOpt(String name, Object value)
            throws JSONException {
        if (name == null || value == null) {
            return this;
        }
        return put(name, value);
    }

    /**
     * Always stores an array: accumulate("a", 1) on an empty object gives a: [1], then
     * accumulate("a", 2) gives a: [1, 2]. A name that already holds a non-array value is refused
     * with a JSONException.
     */
    public OrderedJsonObject accumulate(String name, Object value)
            throws JSONException {
        Object current = values.get(checkName(name));
        JsonArray array;
        if (current instanceof JsonArray) {
            array = (JsonArray) current;
        } else if (current != null) {
            throw new JSONException(ByteStrings.decode(new byte[] {}, new byte[] {}) + name
                    + ByteStrings.decode(new byte[] {}, new byte[] {}));
        } else {
            array = new JsonArray();
            values.put(name, array);
        }
        array.putChecked(value);
        return this;
    }


    /**
     * Unlike accumulate, a first value is stored as it is, and only a second value turns it into
     * an array: appending 1 gives a: 1, appending 2 gives a: [1, 2], and appending 3 gives a: [1,
     * 2, 3]. An existing array is extended in place rather than nested.
     */
    public OrderedJsonObject append(String name, Object value)
            throws JSONException {
        Object current = values.get(checkName(name));

        if (current == null) {
            return put(name, value);
        }

        if (current instanceof JsonArray) {
            JsonArray array = (JsonArray) current;
            array.putChecked(value);
        } else {
            JsonArray newArray = new JsonArray();
            newArray.putChecked(current);
            newArray.putChecked(value);
            values.put(name, newArray);
        }

        return this;
    }

    /**
     * Returns the name, so the put methods can validate it and use it in one expression.
     */
    public String checkName(String name) throws JSONException {
        if (name == null) {
            throw new JSONException(ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return name;
    }

    /**
     * Returns an iterator of the {@code String} names in this object. The
     * returned iterator supports {@link Iterator#remove() remove}, which will
     * remove the corresponding mapping from this object. If this object is
     * modified after the iterator is returned, the iterator's behavior is
     * undefined.
     */
    public Iterator<String> keys() {
        return values.keySet().iterator();
    }

    /**
     * Returns the set of {@code String} names in this object. The returned set
     * is a view of the keys in this object. {@link Set#remove(Object)} and
     * {@link Set#clear()} will remove the corresponding mappings from this
     * object. Use with caution.
     *
     * @return a keys set view.
     */
    public Set<String> keySet() {
        return values.keySet();
    }

    /**
     * Entries are written in the map's insertion order, and each value is handed to the stringer
     * as stored.
     */
    public void write(JSONStringer stringer)
            throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }
}
