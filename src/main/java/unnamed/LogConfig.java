package unnamed;

/** The log tag of the image loader's log (AppLog). */
final class LogConfig {
    static final String TAG = "AppImageLoader";

    private LogConfig() {
    }
}
