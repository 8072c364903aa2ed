/*
 * Static configuration, reset and flush methods whose bodies are all empty, so every call has no
 * effect.
 */
package unnamed;

public class NoOpUtils {

    public static void flush() {
    }

    public static void setLevel(int logLevel) {
    }

    public static void reset() {
    }

    public static void setLogTag(final String logTag) {
    }

    public static void setCount(final int intCount) {
    }

    public static void setMode(final int intMode) {
    }
}
