/*
 * Wraps Android activity launches so that a failed start comes back as false instead of an
 * exception. The URI and package helpers build an Intent whose action and URI text come from
 * ByteStrings.decode, set FLAG_ACTIVITY_NEW_TASK, and hand it to startActivitySafe.
 * openAppPageWithFallback tries one URI first and turns to openPackageUri only when that launch
 * returns false. No state is kept between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentLauncher {

    /**
     * Any Exception from startActivityForResult, such as no activity matching the intent, is
     * printed and turned into false rather than rethrown.
     */
    public static boolean startActivityForResultSafe(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // The formatted result is not used.
    public static void formatShareUrl(String content, String title, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        String url = ByteStrings.decode(new byte[]{}, new byte[]{});
        try {
            String.format(url,
                    URLEncoder.encode(content, ByteStrings.decode(new byte[]{}, new byte[]{})), title,
                    firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same contract as startActivityForResultSafe, but for a plain Context with no request code.
     */
    public static boolean startActivitySafe(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openUri(Context context, String uri) {
        // A null context or a null or empty string returns false before any parsing.
        if (context == null || TextUtils.isEmpty(uri)) {
            return false;
        }
        Uri parsed = Uri.parse(uri);
        if (parsed == null) {
            return false;
        }
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}), parsed);
        // Without this flag, starting an activity from a Context that is not an Activity throws,
        // which would make the result false.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean success = startActivitySafe(context, intent);
        return success;
    }

    public static void primeStringTable() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static void primeDecoder() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static boolean launchPackage(Context context, String packageName){
        try {
            // getLaunchIntentForPackage gives null when the package has no launch activity; the
            // resulting failure in startActivity is caught and reported as false.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openPackageUri(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        // The URI is the decoded prefix followed directly by the package name.
        Uri uri = Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean success = startActivitySafe(context, intent);
        return success;
    }

    public static void openAppPageWithFallback(Context context) {
        String uriString = ByteStrings.decode(new byte[]{}, new byte[]{});
        boolean success = startActivitySafe(context, new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}), Uri.parse(uriString)));
        // The fallback runs only when the first launch returned false.
        if (!success)
            openPackageUri(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
