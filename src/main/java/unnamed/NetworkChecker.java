/*
 * Answers two connectivity questions through static methods. The first is whether any network
 * interface carries one of two fixed names. The second is whether the system reports an active
 * network as available. Each falls back to false for the failures it handles.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkChecker {
    public static boolean hasVpnInterface() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            // Stops at the first interface whose name exactly and case-sensitively equals either
            // decoded string. If getNetworkInterfaces throws or returns null, the Throwable catch
            // prints the error and the method reports false.
            for (NetworkInterface netInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (netInterface.getName().equals(ByteStrings.decode(new byte[]{
                }, new byte[]{
                })) || netInterface.getName().equals(ByteStrings.decode(new byte[]{
                }, new byte[]{
                }))) {
                    result = true;
                    return true;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083508L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
        // Reached only when no interface matched or an error was caught, so result is still false
        // here.
        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            if (context == null) {
                return false;
            }
            // The service name comes from a decoded string and the result is cast directly, so the
            // string must name the connectivity service or the cast throws.
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(ByteStrings.decode(new byte[]{
                    }, new byte[]{
                    }));
            if (connectivity == null) {
                return false;
            }

            // With no active network, info is null and the method falls through to return false.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083508L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
        return result;
    }
}
