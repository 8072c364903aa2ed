/*
 * Reports the device's IPv4 address as text for the active connection. getIpAddress2 checks the
 * active network type and routes mobile connections to getMobileIpAddress, which scans the network
 * interfaces, and Wi-Fi connections to WifiManager, whose integer address formatIpAddress turns
 * into text. A missing, disconnected or other type of connection yields null.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IpAddressUtil {
        public static String getMobileIpAddress() {
        final Context context = AppHelper.getApplication();
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // Type 0 is ConnectivityManager.TYPE_MOBILE; other connection types fall through to
            // null.
            if (networkInfo.getType() == 0) {
                try {
                    final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

                    while (true) {
                        if (!networkInterfaces.hasMoreElements()) {
                            break;
                        }

                        final NetworkInterface networkInterface = networkInterfaces.nextElement();
                        final Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();

                        // Returns the first non-loopback IPv4 address across all interfaces in
                        // enumeration order, which need not belong to the mobile interface; IPv6
                        // addresses are skipped.
                        while (inetAddresses.hasMoreElements()) {
                            final InetAddress address = inetAddresses.nextElement();
                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                return address.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    // On a SocketException the stack trace is printed and the method returns null.
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public static String getIpAddress2() {
        final Context context = AppHelper.getApplication();
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == 0) {
                return getMobileIpAddress();
            }

            // Type 1 is ConnectivityManager.TYPE_WIFI.
            if (networkInfo.getType() == 1) {
                final WifiManager wifiManager = (WifiManager) AppHelper.getApplication().getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
                final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                return formatIpAddress(wifiInfo.getIpAddress());
            }
        }

        return null;
    }

    // Converts an IPv4 address stored as a little-endian int into its four dotted parts
    public static String formatIpAddress(int ipAddress) {
        // Each byte is shifted down and masked with 255, lowest byte first; the mask also strips
        // sign bits from negative ints. Example: 0x0100A8C0 gives 192, 168, 0 and 1, joined by the
        // decoded separators.
        return (ipAddress & 255) + ByteStrings.decode(new byte[]{}, new byte[]{}) + (ipAddress >> 8 & 255) + ByteStrings.decode(new byte[]{}, new byte[]{}) + (ipAddress >> 16 & 255) + ByteStrings.decode(new byte[]{}, new byte[]{}) + (ipAddress >> 24 & 255);
    }
}
