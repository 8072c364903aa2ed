/*
 * Maps the connection type reported by NetworkUtils.getNetworkType() to a decoded label string.
 * Each case decodes its own label, measures how long the call took, prints the time when it
 * exceeds the fixed threshold, and returns.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {

    public static String getNetworkTypeString(Context context ) {
        // 记录耗时，超过阈值时打印
        final long _startTime = System.currentTimeMillis();
        String result;
        // The switch runs on the enum value that getNetworkType returns; each branch returns
        // directly, so the timing check is repeated in every branch instead of sitting at a shared
        // exit.
        switch (NetworkUtils.getNetworkType()) {
            // Wired ethernet gets its own label, separate from Wi-Fi.
            case NETWORK_ETHERNET: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Wi-Fi label; the timing is still taken from the single start time read before the
            // switch.
            case NETWORK_WIFI: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Each cellular generation, 4G, 3G and 2G, has its own case and label, so callers can
            // tell them apart.
            case NETWORK_4G: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case NETWORK_3G: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case NETWORK_2G: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // NETWORK_UNKNOWN is an explicit case with its own label, separate from the default
            // branch.
            case NETWORK_UNKNOWN: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // NETWORK_NO gets its own label rather than the unknown one.
            case NETWORK_NO: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Any enum value not listed above lands here and gets the default label.
            default: {
                result = ByteStrings.decode(new byte[]{}, new byte[]{});
                final long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1713164083371L) {
                    System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }

}
