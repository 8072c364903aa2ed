/*
 * Holds network helpers: one checks for an active connection, one reduces a URL to its origin, and
 * one joins multi-valued response headers into one string per key.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetUtils {

    public static boolean isNetworkConnected(Context context) {
        // Uses the application context. The result is false when there is no active network or
        // when it is not yet connected.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getOrigin(String url) {
        // A null or empty URL gives an empty string rather than null.
        if (TextUtils.isEmpty(url)){
            return "";
        }

        String origin = url;
        try {
            URL u = new URL(url);
            // getPort returns -1 when the URL has no explicit port, so the origin is the protocol,
            // "://" and the host, followed by ":" and the port only if one is given. If the URL
            // fails to parse, the exception is swallowed and the input comes back unchanged.
            int port = u.getPort();
            origin = new StringBuilder().append(u.getProtocol())
                    .append("://")
                    .append(u.getHost())
                    .append(port != -1 ? ":" + port : "")
                    .toString();
        }catch (Exception e){

        }
        return origin;
    }

    /**
     * One StringBuilder is emptied and reused for each header. Values are joined with ";" and the
     * trailing separator removed, so a list of a and b becomes "a;b", and a null or empty list
     * maps to an empty string. A null key, which HashMap accepts, is kept.
     */
    public static Map<String,String> flattenHeaders(Map<String, List<String>> headers){
        StringBuilder value = new StringBuilder();
        Map<String,String> mapList = new HashMap<>();
        for (Map.Entry<String,List<String>> headerEntry : headers.entrySet()) {
            List<String> headerValues = headerEntry.getValue();
            value.delete(0,value.length());
            if (headerValues != null && headerValues.size() > 0) {
                for (String headerValue : headerValues) {
                    value.append(headerValue);
                    value.append(";");
                }
            }
            if (value.length() > 0) {
                value.deleteCharAt(value.length() - 1);
            }

            mapList.put(headerEntry.getKey(), value.toString());
        }

        return mapList;
    }

}
