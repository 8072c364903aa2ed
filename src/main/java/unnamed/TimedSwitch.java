/*
 * Plain holder pairing an on/off flag with a timestamp; no logic.
 */
package unnamed;

public class TimedSwitch {
    public boolean enabled;
    public long timestamp;
}
