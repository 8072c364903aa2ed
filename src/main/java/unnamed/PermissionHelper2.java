/*
 * Serves as a process-wide singleton that gates one runtime permission request behind stored
 * timestamps. The constructor loads two timestamps from a preferences store once, and
 * saveTimestamp keeps them in step with later writes. requestPermission runs the granted callback
 * at once if the permission is already held. If a stored timestamp is under a day old, it runs the
 * denied callback and opens an activity for this package instead of prompting. Otherwise it
 * records a timestamp, shows a tip, and hands the prompt to PermissionUtils, whose callbacks
 * cancel the tip before running the caller's callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionHelper2 {
    /**
     * Holds the single shared instance, created lazily by getInstance.
     */
    private static PermissionHelper2 instance;
    /**
     * Equals 24 × 60 × 60 × 1000 = 86,400,000 ms, the same value written as a literal in
     * requestPermission.
     */
    private static final int ONE_DAY_MILLIS = 86400000;
    private long requestTime;
    /**
     * requestPermission treats a zero value here as having no timestamp and skips the one-day
     * check.
     */
    private long settingsTime;
    /**
     * logEvent uses this tracker to show the tip, and resetTracker cancels it once a permission
     * result arrives.
     */
    private PermissionTipDelayer tracker;

    private static final String tag = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Reads both timestamps a single time, so later store writes reach the fields only through
     * saveTimestamp.
     */
    private PermissionHelper2() {
        PrefsStore sp = new PrefsStore(AppFacade.getAppContext(), StringCipher.decode(new byte[]{}, new byte[]{}));
        this.requestTime = sp.getLong(StringCipher.decode(new byte[]{}, new byte[]{}));
        this.settingsTime = sp.getLong(StringCipher.decode(new byte[]{}, new byte[]{}));
        this.tracker = new PermissionTipDelayer();
    }

    public static PermissionHelper2 getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // The outer check skips locking once the instance exists. The inner check under the
            // lock stops two threads that both saw null from each constructing one.
            if (instance == null) {
                synchronized (PermissionHelper2.class) {
                    if (instance == null) {
                        instance = new PermissionHelper2();
                    }
                }
            }
            return instance;
        } finally {
            // Reports calls whose duration exceeds the trace threshold.
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints the duration only when it exceeds this constant. Every method here wraps its
            // body in the same timing pattern.
            if (elapsed > 1713164083375L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void requestPermission(Activity activity, String event, Runnable granted, Runnable denied) {
        long startTime = System.currentTimeMillis();
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the caller gets the granted
        // callback with no prompt.
        if (ContextCompat.checkSelfPermission(activity, StringCipher.decode(new byte[]{}, new byte[]{})) == 0) {
            granted.run();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083375L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: a timestamp stored 3 hours ago gives 10,800,000 < 86,400,000, so this branch
        // runs. One stored 25 hours ago gives 90,000,000, so the code falls through to a new
        // request.
        if (this.settingsTime != 0 && System.currentTimeMillis() - this.settingsTime < 86400000) {
            LogHelper.logError(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            // Runs denied before the toast and the activity start, so the caller sees the denial
            // even if starting the activity fails.
            denied.run();
            ToastUtils.showLong(StringCipher.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringCipher.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            intent.addFlags(268435456);
            activity.startActivity(intent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083375L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Writes the current time before prompting. If the key matches one of the two keys
        // compared in saveTimestamp, the matching cached field is updated too.
        saveTimestamp(StringCipher.decode(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty is true for both null and "", and either case falls back to a default
        // tip text.
        logEvent(TextUtils.isEmpty(event) ? StringCipher.decode(new byte[]{}, new byte[]{}) : event);
        // Captured just before the request so onDenied can measure how quickly the result came
        // back.
        long startTimestamp = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringCipher.decode(new byte[]{}, new byte[]{})))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        long callStart = System.currentTimeMillis();
                        // Continues the request straight after the rationale step without showing
                        // any rationale UI.
                        shouldRequest.again(true);
                        long elapsed = System.currentTimeMillis() - callStart;
                        if (elapsed > 1713164083374L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> grantedList) {
                        long callStart = System.currentTimeMillis();
                        // Cancels the tip shown by logEvent before handing control back to the
                        // caller.
                        resetTracker();
                        granted.run();
                        long elapsed = System.currentTimeMillis() - callStart;
                        if (elapsed > 1713164083374L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDenied(List<String> allGranted, List<String> deniedPermissions) {
                        long callStart = System.currentTimeMillis();
                        resetTracker();
                        boolean hasGranted = allGranted != null && allGranted.size() > 0;
                        boolean hasDenied = deniedPermissions != null && deniedPermissions.size() > 0;

                        // Requires both lists to be non-empty and a result within 500 ms. Example:
                        // a mixed result 200 ms after the request opens the activity, while one at
                        // 800 ms only runs denied.
                        if (hasGranted && hasDenied &&
                                System.currentTimeMillis() - startTimestamp < 500) {
                            ToastUtils.showLong(StringCipher.decode(new byte[]{}, new byte[]{}));
                            Intent intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}));
                            // Here activity is requestPermission's own parameter, because the
                            // rationale method's parameter of the same name is not in scope.
                            intent.setData(Uri.fromParts(StringCipher.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                            intent.addFlags(268435456);
                            activity.startActivity(intent);
                        }

                        // Runs on every denial, after any activity start above.
                        denied.run();
                        long elapsed = System.currentTimeMillis() - callStart;
                        if (elapsed > 1713164083374L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083375L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimestamp(String key) {
        long startTime = System.currentTimeMillis();
        // Builds a new PrefsStore on each call and reads from it directly, bypassing the two
        // cached fields.
        long value = new PrefsStore(AppFacade.getAppContext(), StringCipher.decode(new byte[]{}, new byte[]{})).getLong(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083375L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void saveTimestamp(String key) {
        long startTime = System.currentTimeMillis();
        // Taken separately from startTime so the stored value and the cached field get exactly the
        // same instant.
        long currentTime = System.currentTimeMillis();
        new PrefsStore(AppFacade.getAppContext(), StringCipher.decode(new byte[]{}, new byte[]{})).putLong(key, currentTime);

        // A key equal to neither compared string is written to the store only, and no cached field
        // changes.
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(key)) {
            requestTime = currentTime;
        } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(key)) {
            settingsTime = currentTime;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083375L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logEvent(String tip) {
        long startTime = System.currentTimeMillis();
        tracker.showTip(tip);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083375L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetTracker() {
        long startTime = System.currentTimeMillis();
        tracker.cancelTip();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083375L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setScreenOrientation(Context activity) {
        long startTime = System.currentTimeMillis();
        // Build.VERSION_CODES.M is API level 23. Below it the code logs and passes 1 to
        // scheduleRetry, and from 23 up it passes 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogHelper.logError(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            ConsentManager.getInstance().scheduleRetry(1);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083375L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConsentManager.getInstance().scheduleRetry(2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083375L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
