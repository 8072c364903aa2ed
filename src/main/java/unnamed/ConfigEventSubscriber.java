package unnamed;

/** The sticky event that tells subscribers the stored ad switch has changed. */
public class ConfigEventSubscriber {

    public final boolean adEnabled;

    public ConfigEventSubscriber(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }
}
