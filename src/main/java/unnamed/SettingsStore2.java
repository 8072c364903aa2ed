/*
 * Process-wide singleton that stores an on/off setting as a boolean in the application's token
 * SharedPrefsHelper, defaulting to off.
 */
package unnamed;

public class SettingsStore2 implements SettingsReader {

    /**
     * Holder idiom: class-loading rules create the instance lazily and only once, on first access
     * to InstanceHolder.
     */
    public static class InstanceHolder {
        private static final SettingsStore2 instance = new SettingsStore2();

        private InstanceHolder() {
        }

        public static SettingsStore2 getInstance() {
            return instance;
        }
    }

    public static SettingsStore2 getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean isEnabled() {
        final SharedPrefsHelper token = SharedPrefsHelper.getTokenPrefs(AppHelper.getApplication());
        return token.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        final SharedPrefsHelper token = SharedPrefsHelper.getTokenPrefs(AppHelper.getApplication());
        token.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), enabled);
        // Returns whatever commit2 reports, so callers see whether the write was saved.
        return token.commit2();
    }
}
