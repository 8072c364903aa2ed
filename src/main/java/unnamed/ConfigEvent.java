/*
 * Wraps an AdConfig3 and answers whether its request-frequency settings use mode 1.
 */
package unnamed;

public class ConfigEvent {
    private final AdConfig3 config;

    public ConfigEvent(final AdConfig3 config) {
        this.config = config;
    }

    /**
     * Returns false when the config or its adReqFreqConfig is null, and true only when
     * frequencyMode equals 1.
     */
    public boolean isFrequencyLimited() {
        // The timing around the check only decides whether a line is printed; it never changes the
        // returned value.
        long startTime = System.currentTimeMillis();
        boolean result = getConfig() != null && getConfig().adReqFreqConfig != null && getConfig().adReqFreqConfig.frequencyMode == 1;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083267L) {
            System.out.println(executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdConfig3 getConfig() {
        long startTime = System.currentTimeMillis();
        AdConfig3 result = this.config;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083267L) {
            System.out.println(executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
