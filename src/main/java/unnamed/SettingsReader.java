package unnamed;

/** A stored on/off setting. */
public interface SettingsReader {

    boolean isEnabled();

    boolean setEnabled(boolean enabled);
}
