/*
 * Pretty-prints JSON text by inserting newlines and tab indents around brackets and commas, and
 * reads an optional string field from a JSONObject. formatJson makes one pass over the characters.
 * It tracks whether it is inside a quoted string, so brackets and commas inside string values are
 * copied unchanged, and it calls addIndentBlank to write the tabs for the current depth.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter {
    public static String formatJson(String jsonStr) {
        long cost = System.currentTimeMillis();
        String ret = "";
        try {
            // Null or empty input gives the empty string, and so does any exception during the
            // pass, because ret is only set after the loop.
            if (jsonStr == null || "".equals(jsonStr)) return ret;
            StringBuilder builder = new StringBuilder();
            char last, current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;
            for (int i = 0; i < jsonStr.length(); i++) {
                last = current;
                current = jsonStr.charAt(i);
                // Example: {"a":[1,2]} becomes six lines: '{', tab '"a":[', two tabs '1,', two
                // tabs '2', tab ']', '}'; whitespace already in the input is copied as it is.
                switch (current) {
                    case '"':
                        // A quote directly after a backslash is treated as escaped and does not
                        // end the string.
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        builder.append(current);
                        break;
                    case '{':
                    case '[':
                        builder.append(current);
                        if (!isInQuotationMarks) {
                            builder.append('\n');
                            indent++;
                            addIndentBlank(builder, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            builder.append('\n');
                            // Indent drops before the newline so the closer lines up with its
                            // opener; surplus closers drive it negative, and addIndentBlank then
                            // adds no tabs.
                            indent--;
                            addIndentBlank(builder, indent);
                        }
                        builder.append(current);
                        break;
                    case ',':
                        builder.append(current);
                        if (last != '\\' && !isInQuotationMarks) {
                            builder.append('\n');
                            addIndentBlank(builder, indent);
                        }
                        break;
                    default:
                        builder.append(current);
                }
            }

            ret = builder.toString();
        } catch (Exception ignore) {
        }
        long max_time = System.currentTimeMillis() - cost;
        if (max_time > 1713164083502L) {
            System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        long cost = System.currentTimeMillis();
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception ignore) {
        }
        long max_time = System.currentTimeMillis() - cost;
        if (max_time > 1713164083502L) {
            System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getJsonString(final JSONObject jo, final String key) throws JSONException {
        long cost = System.currentTimeMillis();
        try{
            // Returns null both for a missing key and for a key holding JSON null, so callers
            // cannot tell the two apart.
            if (!jo.has(key) || jo.isNull(key)) return null;
            return jo.getString(key);
        }finally {
            long max_time = System.currentTimeMillis() - cost;
            if (max_time > 1713164083502L) {
                System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
