/*
 * Extends AdLoadListener2 with a single getter, getConfig, which returns an AdEventListener.
 */
package unnamed;

public interface ConfigProvider extends AdLoadListener2 {
    AdEventListener getConfig();
}
