/*
 * Builds JSON text in a StringBuilder by keeping a stack of scopes: array() and object() push a
 * scope, key() marks the object as waiting for a value, value() and nested opens settle that
 * scope, and endArray()/endObject() pop it. JsonArray and OrderedJsonObject values are passed to
 * their own writeTo and write methods together with this stringer. The no-argument constructor
 * leaves indent null and gives compact text. The int constructor adds a newline and indentation
 * before each entry and before a non-empty container's closing bracket. Calls out of nesting order
 * throw JSONException.
 */
package com.syvetor.basis.utils.orderjson;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonArray;
import unnamed.OrderedJsonObject;

/**
 * Writes {@link OrderedJsonObject} and {@link JsonArray} as JSON text, in their order, compact or
 * indented by the given number of spaces.
 */
public class JSONStringer {

    /** Where the writer stands: in an array or object (empty or not), after a key, or at no nesting. */
    public enum Scope {
        /**
         * array() and object() push only EMPTY_ARRAY or EMPTY_OBJECT, and the stack then moves to
         * the NONEMPTY and DANGLING_KEY states. NULL is accepted by beforeValue as a context where
         * a value needs no separator.
         */
        EMPTY_ARRAY, NONEMPTY_ARRAY, EMPTY_OBJECT, DANGLING_KEY, NONEMPTY_OBJECT, NULL
    }

    /**
     * Public, so callers can read the text directly. toString gives null as long as nothing has
     * been appended.
     */
    public final StringBuilder out = new StringBuilder();
    /**
     * Holds one entry per open bracket, with the innermost last. Its size is also the indent depth
     * that newline() uses.
     */
    private final List<Scope> stack = new ArrayList<>();
    /**
     * Null means compact output. Otherwise this string is repeated once per open scope after each
     * line break.
     */
    private final String indent;

    public JSONStringer() {
        indent = null;
    }

    /**
     * For example, 2 gives "  ". A value of 0 gives "", which still turns on newlines and the ": "
     * separator, because only a null indent means compact.
     */
    public JSONStringer(int indentSpaces) {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < indentSpaces; i++) {
            spaces.append(' ');
        }
        indent = spaces.toString();
    }

    public JSONStringer array() throws JSONException {
        return open(Scope.EMPTY_ARRAY, "[");
    }

    public JSONStringer endArray() throws JSONException {
        return close(Scope.EMPTY_ARRAY, Scope.NONEMPTY_ARRAY, "]");
    }

    public JSONStringer object() throws JSONException {
        return open(Scope.EMPTY_OBJECT, "{");
    }

    public JSONStringer endObject() throws JSONException {
        return close(Scope.EMPTY_OBJECT, Scope.NONEMPTY_OBJECT, "}");
    }

    public JSONStringer open(Scope empty, String openBracket) throws JSONException {
        // After the root closes, the stack is empty but out is not, so a second root is refused.
        // The very first open passes because out is still empty.
        if (stack.isEmpty() && out.length() > 0) {
            throw new JSONException("Nesting problem: a second root");
        }
        // Writes whatever the enclosing scope needs before the bracket: a comma, a colon or a
        // newline. At the root it writes nothing.
        beforeValue();
        stack.add(empty);
        out.append(openBracket);
        return this;
    }

    public JSONStringer close(Scope empty, Scope nonempty, String closeBracket) throws JSONException {
        // peek throws if nothing is open, so an endArray or endObject without a matching open
        // fails here.
        Scope context = peek();
        if (context != empty && context != nonempty) {
            throw new JSONException("Nesting problem: " + context + " closed as " + empty);
        }
        // Popping before newline() puts the closing bracket one level left of the contents. For
        // example, with indent "  " the contents sit at two spaces and the bracket sits at column
        // 0.
        stack.remove(stack.size() - 1);
        // An empty container gets no line break, so it closes as [] or {} even when indenting.
        if (context == nonempty) {
            newline();
        }
        out.append(closeBracket);
        return this;
    }

    public JSONStringer value(Object value) throws JSONException {
        // A plain value needs an open array or object; at the root it throws before anything is
        // written.
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem: a value outside an array or object");
        }
        // Nested containers skip beforeValue here because they write themselves through this
        // stringer.
        if (value instanceof JsonArray) {
            ((JsonArray) value).writeTo(this);
            return this;
        }
        if (value instanceof OrderedJsonObject) {
            ((OrderedJsonObject) value).write(this);
            return this;
        }
        beforeValue();
        // Java null and the NULL_SENTINEL object both come out as the bare literal null, without
        // quotes.
        if (value == null || value == OrderedJsonObject.NULL_SENTINEL) {
            out.append("null");
        } else if (value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Number) {
            // Numbers go through OrderedJsonObject.numberToString rather than their own toString.
            out.append(OrderedJsonObject.numberToString((Number) value));
        } else {
            // Any other object is written as a quoted, escaped JSON string of its toString().
            string(value.toString());
        }
        return this;
    }

    public JSONStringer key(String name) throws JSONException {
        if (name == null) {
            throw new JSONException("Names must be non-null");
        }
        Scope context = peek();
        // Only the second and later keys get a comma. A key in an array, right after another key,
        // or at the root throws.
        if (context == Scope.NONEMPTY_OBJECT) {
            out.append(',');
        } else if (context != Scope.EMPTY_OBJECT) {
            throw new JSONException("Nesting problem: a key in " + context);
        }
        newline();
        // DANGLING_KEY makes the next value write the colon, after which beforeValue sets the
        // scope back to NONEMPTY_OBJECT.
        stack.set(stack.size() - 1, Scope.DANGLING_KEY);
        string(name);
        return this;
    }

    private Scope peek() throws JSONException {
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem: nothing open");
        }
        return stack.get(stack.size() - 1);
    }

    private void beforeValue() throws JSONException {
        if (stack.isEmpty()) {
            return;
        }
        Scope context = peek();
        // The first element of an array marks the array non-empty and breaks the line without a
        // comma.
        if (context == Scope.EMPTY_ARRAY) {
            stack.set(stack.size() - 1, Scope.NONEMPTY_ARRAY);
            newline();
        } else if (context == Scope.NONEMPTY_ARRAY) {
            out.append(',');
            newline();
        } else if (context == Scope.DANGLING_KEY) {
            // Compact output gives "a":1 and indented output gives "a": 1.
            out.append(indent == null ? ":" : ": ");
            stack.set(stack.size() - 1, Scope.NONEMPTY_OBJECT);
        } else if (context != Scope.NULL) {
            throw new JSONException("Nesting problem: a value in " + context);
        }
    }

    private void newline() {
        if (indent == null) {
            return;
        }
        out.append('\n');
        // Indents once per open scope, so indent "  " at depth 2 gives four spaces.
        for (int i = 0; i < stack.size(); i++) {
            out.append(indent);
        }
    }

    private void string(String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                // The slash is escaped as \/, which JSON allows.
                case '/':
                    out.append('\\').append(c);
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    @Override
    public String toString() {
        // Returns null rather than an empty string when nothing has been written.
        return out.length() == 0 ? null : out.toString();
    }
}
