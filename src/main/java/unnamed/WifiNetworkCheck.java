/*
 * Task state that allows an ad only while the device is not on a connected Wi-Fi network. canShow
 * refreshes the cached flag from ConnectivityManager; isReady and isLoaded only read it. So they
 * reflect the last canShow call and return true before the first one.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WifiNetworkCheck extends AdTaskState {

    private boolean wifiConnected;

    private boolean isWifiConnected() {
        Context context = ActivityTracker2.getInstance().getContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network, a disconnected network or any type other than Wi-Fi all give
        // false.
        return networkInfo != null &&
                networkInfo.isConnected() &&
                networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean isReady() {
        return !wifiConnected;
    }

    @Override
    public boolean isLoaded() {
        return !wifiConnected;
    }

    @Override
    public boolean canShow(UpdateInfo product) {
        wifiConnected = isWifiConnected();
        return !wifiConnected;
    }
}
