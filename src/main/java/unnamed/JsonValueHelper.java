/*
 * Static helpers for typed JSON reads. checkDouble rejects NaN and infinities, the to* methods
 * coerce an Object leniently and return null where they cannot, and the two mismatch methods build
 * the JSONException that callers throw.
 */
package unnamed;

import org.json.JSONException;

/** Value checks and conversions of {@link OrderedJsonObject} and {@link JsonArray}, as org.json makes them. */
public final class JsonValueHelper {

    private JsonValueHelper() {
    }

    public static double checkDouble(double d) throws JSONException {
        // JSON has no literal for NaN or infinity, so such numbers are refused.
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException("Forbidden numeric value: " + d);
        }
        return d;
    }

    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            // Only "true" or "false", ignoring case, are read: "TRUE" gives true, while "yes" or
            // "1" gives null.
            if ("true".equalsIgnoreCase(text)) {
                return true;
            }
            if ("false".equalsIgnoreCase(text)) {
                return false;
            }
        }
        return null;
    }

    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                // Double.valueOf accepts forms such as "1e3" (1000.0) and ignores surrounding
                // whitespace; text it rejects gives null.
                return Double.valueOf((String) value);
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return null;
    }

    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            // Other numbers truncate toward zero (2.9 gives 2), and a Long outside the int range
            // keeps only its low 32 bits.
            return ((Number) value).intValue();
        }
        Double d = value instanceof String ? toDouble(value) : null;
        return d != null ? d.intValue() : null;
    }

    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Double d = value instanceof String ? toDouble(value) : null;
        // Text is read as a double first, so digits beyond 2^53 lose precision: "9007199254740993"
        // gives 9007199254740992.
        return d != null ? d.longValue() : null;
    }

    public static String toStringValue(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        // Any other non-null value uses its string form; null stays null rather than becoming
        // "null".
        return value != null ? String.valueOf(value) : null;
    }

    public static JSONException typeMismatch(Object indexOrName, Object actual, String requiredType) {
        // A null value means nothing was found at that name or index, so the message gives no
        // type.
        if (actual == null) {
            return new JSONException("Value at " + indexOrName + " is null.");
        }
        return new JSONException("Value " + actual + " at " + indexOrName + " of type "
                + actual.getClass().getName() + " cannot be converted to " + requiredType);
    }

    public static JSONException valueTypeMismatch(Object actual, String requiredType) {
        if (actual == null) {
            return new JSONException("Value is null.");
        }
        return new JSONException("Value " + actual + " of type " + actual.getClass().getName()
                + " cannot be converted to " + requiredType);
    }
}
