/*
 * Holds one of two ad handles: each constructor fills only its own field and leaves the other
 * null.
 */
package unnamed;

public class AdHolder {
    public NativeAdHandle first;
    public AdDataHandle second;

    public AdHolder(NativeAdHandle first) {
        this.first = first;
    }

    public AdHolder(AdDataHandle second) {
        this.second = second;
    }
}
