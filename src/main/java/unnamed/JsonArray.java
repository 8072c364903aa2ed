/*
 * Holds an ordered list of JSON values and provides ways to build, read and serialize it. Elements
 * come from parsing text through JsonTokener.ordered, from wrapping each element of a Collection
 * or Java array with OrderedJsonObject.wrap, or from the put and set methods. The opt readers
 * return null or a fallback for a missing index or an unconvertible value, and the get readers
 * throw JSONException in those cases; both use JsonValueHelper for conversion. toString, toString3
 * and join all serialize through a JSONStringer.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonArray {
    /**
     * Backing list; it can hold a Java null (padding added by set) as well as
     * OrderedJsonObject.NULL_SENTINEL, which get treats differently.
     */
    private final List<Object> values;

    public JsonArray() {
        values = new ArrayList();
    }

    /**
     * Parses the text as a single value through the tokener constructor, so a value that is not an
     * array throws.
     */
    public JsonArray(String json) throws JSONException {
        this(new JSONTokener(json));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Collection copyFrom) {
        this();
        // A null collection yields an empty array; each element is passed through
        // OrderedJsonObject.wrap before it is appended.
        if (copyFrom != null) {
            for (Object o : copyFrom) {
                this.put(OrderedJsonObject.wrap(o));
            }
        }
    }

    public JsonArray(JSONTokener readFrom) throws JSONException {
        // Reads one value and lets JsonTokener.ordered convert it; anything other than a JsonArray
        // is rejected. The parsed array's list object becomes this instance's list.
        Object object = JsonTokener.ordered(readFrom.nextValue());
        if (object instanceof JsonArray) {
            this.values = ((JsonArray) object).values;
        } else {
            throw JsonValueHelper.valueTypeMismatch(object, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Object array) throws JSONException {
        // Accepts any Java array, primitive ones included, because java.lang.reflect.Array boxes
        // each element before it goes to wrap. A non-array throws JSONException naming its class,
        // and a null argument fails at getClass with NullPointerException.
        if (array.getClass().isArray()) {
            int length = Array.getLength(array);
            this.values = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                this.put(OrderedJsonObject.wrap(Array.get(array, i)));
            }
            // Without this return the loop would fall through to the throw below.
            return;
        }
        throw new JSONException(ByteStrings.decode(new byte[]{}, new byte[]{}) + array.getClass());
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        // Writes the opening bracket, then each element in list order through stringer.value, then
        // the closing bracket; indentation depends on how the caller built the stringer.
        stringer.array();
        for (Object value : this.values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    public String toString3(int indentSpaces) throws JSONException {
        // indentSpaces goes to the stringer, and any failure propagates as JSONException instead
        // of the null that toString returns.
        JSONStringer stringer = new JSONStringer(indentSpaces);
        this.writeTo(stringer);
        return stringer.toString();
    }

    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            this.writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    // Writes the elements without enclosing brackets, separated by the given separator.
    public String join(String separator) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        // Opens a scope that writes no bracket so that value() can be called; the separator goes
        // straight into out before each element except the first, so three elements get two
        // separators.
        stringer.open(JSONStringer.Scope.NULL, "");
        int size = this.values.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                stringer.out.append(separator);
            }
            stringer.value(this.values.get(i));
        }
        // Closing with empty text writes no bracket, leaving out with only the joined elements.
        stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
        return stringer.out.toString();
    }

    public JsonArray put(boolean value) {
        this.values.add(value);
        return this;
    }

    public JsonArray put(double value) throws JSONException {
        // The value stored is the one checkDouble returns, and checkDouble may throw before
        // anything is appended.
        this.values.add(JsonValueHelper.checkDouble(value));
        return this;
    }

    public JsonArray put(int value) {
        this.values.add(Integer.valueOf(value));
        return this;
    }

    public JsonArray put(long value) {
        this.values.add(Long.valueOf(value));
        return this;
    }

    public JsonArray put(Object value) {
        this.values.add(value);
        return this;
    }

    public void putChecked(Object value) throws JSONException {
        // Numbers are checked through their double value before they are appended; any other
        // value, null included, is appended unchecked.
        if (value instanceof Number) {
            JsonValueHelper.checkDouble(((Number) value).doubleValue());
        }
        this.put(value);
    }

    // Pads the list with nulls so that the index exists, then replaces the value there.
    public JsonArray set(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValueHelper.checkDouble(((Number) value).doubleValue());
        }
        // E.g. with length 2, set(4, v) appends nulls at 2, 3 and 4, then replaces index 4, which
        // leaves length 5. A negative index skips this loop, and the list's set then throws
        // IndexOutOfBoundsException.
        while (this.values.size() <= index) {
            this.values.add(null);
        }
        this.values.set(index, value);
        return this;
    }

    /**
     * The indexed putters box the value and go through set, so they pad with nulls and check
     * numbers in the same way.
     */
    public JsonArray putBoolean(int index, boolean value) throws JSONException {
        return this.set(index, Boolean.valueOf(value));
    }

    public JsonArray putDouble(int index, double value) throws JSONException {
        return this.set(index, Double.valueOf(value));
    }

    public JsonArray putInt(int index, int value) throws JSONException {
        return this.set(index, Integer.valueOf(value));
    }

    public JsonArray putLong(int index, long value) throws JSONException {
        return this.set(index, Long.valueOf(value));
    }

    public int length() {
        return this.values.size();
    }

    public Object opt(int index) {
        // Any out-of-range index, negative included, gives null instead of an exception; every opt
        // reader builds on this.
        return (index < 0 || index >= this.values.size()) ? null : this.values.get(index);
    }

    public boolean optBoolean(int index) {
        return this.optBoolean(index, false);
    }

    public boolean optBoolean(int index, boolean fallback) {
        // A null from toBoolean means the slot is missing or cannot be converted, and both cases
        // return the fallback.
        Boolean bool = JsonValueHelper.toBoolean(this.opt(index));
        return bool != null ? bool.booleanValue() : fallback;
    }

    public double optDouble(int index) {
        return this.optDouble(index, Double.NaN);
    }

    public double optDouble(int index, double fallback) {
        Double d = JsonValueHelper.toDouble(this.opt(index));
        return d != null ? d.doubleValue() : fallback;
    }

    public int optInt(int index) {
        return this.optInt(index, 0);
    }

    public int optInt(int index, int fallback) {
        Integer integer = JsonValueHelper.toInteger(this.opt(index));
        return integer != null ? integer.intValue() : fallback;
    }

    public long optLong(int index) {
        return this.optLong(index, 0);
    }

    public long optLong(int index, long fallback) {
        Long l = JsonValueHelper.toLong(this.opt(index));
        return l != null ? l.longValue() : fallback;
    }

    public String optString(int index) {
        return this.optString(index, "");
    }

    public String optString(int index, String fallback) {
        String string = JsonValueHelper.toStringValue(this.opt(index));
        return string != null ? string : fallback;
    }

    public JsonArray optJsonArray(int index) {
        Object object = this.opt(index);
        // Gives null unless the slot holds a JsonArray instance, with no conversion attempted.
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    public OrderedJsonObject optJsonObject(int index) {
        Object object = this.opt(index);
        return object instanceof OrderedJsonObject ? (OrderedJsonObject) object : null;
    }

    public Object get(int index) throws JSONException {
        try {
            Object value = this.values.get(index);
            // A Java null in the slot, such as padding added by set, throws, while NULL_SENTINEL
            // is non-null and is returned as is. An out-of-range index is caught as
            // IndexOutOfBoundsException and rethrown as JSONException carrying the index and the
            // current size.
            if (value != null) {
                return value;
            }
            throw new JSONException(ByteStrings.decode(new byte[]{}, new byte[]{}) + index + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(ByteStrings.decode(new byte[]{}, new byte[]{}) + index + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.values.size() + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Object remove(int index) {
        // An out-of-range index returns null and leaves the list unchanged; otherwise each later
        // element shifts down by one.
        return (index < 0 || index >= this.values.size()) ? null : this.values.remove(index);
    }

    public boolean getBoolean(int index) throws JSONException {
        // get runs first, so a missing slot throws there, and only a present but unconvertible
        // value reaches typeMismatch; the other getters follow the same pattern.
        Object object = this.get(index);
        Boolean bool = JsonValueHelper.toBoolean(object);
        if (bool != null) {
            return bool.booleanValue();
        }
        throw JsonValueHelper.typeMismatch(index, object, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public double getDouble(int index) throws JSONException {
        Object object = this.get(index);
        Double d = JsonValueHelper.toDouble(object);
        if (d != null) {
            return d.doubleValue();
        }
        throw JsonValueHelper.typeMismatch(index, object, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public int getInt(int index) throws JSONException {
        Object object = this.get(index);
        Integer integer = JsonValueHelper.toInteger(object);
        if (integer != null) {
            return integer.intValue();
        }
        throw JsonValueHelper.typeMismatch(index, object, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public JsonArray getJsonArray(int index) throws JSONException {
        Object object = this.get(index);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonValueHelper.typeMismatch(index, object, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public OrderedJsonObject getJsonObject(int index) throws JSONException {
        Object object = this.get(index);
        if (object instanceof OrderedJsonObject) {
            return (OrderedJsonObject) object;
        }
        throw JsonValueHelper.typeMismatch(index, object, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public long getLong(int index) throws JSONException {
        Object object = this.get(index);
        Long l = JsonValueHelper.toLong(object);
        if (l != null) {
            return l.longValue();
        }
        throw JsonValueHelper.typeMismatch(index, object, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public String getString(int index) throws JSONException {
        Object object = this.get(index);
        String stringVal = JsonValueHelper.toStringValue(object);
        if (stringVal != null) {
            return stringVal;
        }
        throw JsonValueHelper.typeMismatch(index, object, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isNull(int index) {
        Object value = this.opt(index);
        // True for an out-of-range index, a Java null slot, or the NULL_SENTINEL marker.
        return value == null || value == OrderedJsonObject.NULL_SENTINEL;
    }

    public OrderedJsonObject toJsonObject(JsonArray names) throws JSONException {
        OrderedJsonObject result = new OrderedJsonObject();
        // Pairs names with values up to the shorter length, with each name turned into a key by
        // toStringValue; e.g. names a, b, c with values 1, 2 give a=1 and b=2. If either side is
        // empty the method returns null, not an empty object.
        int length = Math.min(names.length(), this.values.size());
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            result.put(JsonValueHelper.toStringValue(names.opt(i)), this.opt(i));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the backing lists element by element, which matches hashCode hashing
        // the same list.
        return (o instanceof JsonArray) && ((JsonArray) o).values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }
}
