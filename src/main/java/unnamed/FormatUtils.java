/*
 * Turns raw values into display text: a timestamp string becomes an elapsed-time phrase, a count
 * becomes a compact form scaled by ten thousand, and an ad response is checked for app-download
 * details. All text fragments and the date pattern come from ByteStrings.decode, so their wording
 * is not visible here.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {

    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    private static final long SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;
    /**
     * A month is approximated as 30 days and a year as 365 days, so the unit bands are only
     * approximate.
     */
    private static final long SECONDS_PER_MONTH = SECONDS_PER_DAY * 30;
    private static final long SECONDS_PER_YEAR = SECONDS_PER_DAY * 365;

    /**
     * The input string comes back unchanged when it fails to parse, parses to null, lies in the
     * future, or anything throws. Otherwise, for example, 7200 elapsed seconds is not below 3600
     * but is below 86400, giving 2 followed by the hour suffix.
     */
    public static String formatTimeAgo(String timeStamp) {
        String time = timeStamp;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date formatDate = sdf.parse(timeStamp);
            if (formatDate == null) {
                return timeStamp;
            }
            long dd = formatDate.getTime();
            long cd = System.currentTimeMillis();
            if (cd < dd) {
                return timeStamp;
            }
            // The millisecond difference is truncated to whole seconds before being compared with
            // the bands.
            long d = (cd - dd) / 1000;
            if (d < SECONDS_PER_MINUTE) {
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (d < SECONDS_PER_HOUR) {
                return (int) (d / SECONDS_PER_MINUTE) + ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (d < SECONDS_PER_DAY) {
                return (int) (d / SECONDS_PER_HOUR) + ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (d < SECONDS_PER_MONTH) {
                return (int) (d / SECONDS_PER_DAY) + ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (d < SECONDS_PER_YEAR) {
                return (int) (d / SECONDS_PER_MONTH) + ByteStrings.decode(new byte[]{}, new byte[]{});
            } else {
                return (int) (d / SECONDS_PER_YEAR) + ByteStrings.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable ignore) {
        }
        return time;
    }

    /**
     * For example, 123456 gives 12, then the remainder 3456 is above zero, so the separator and 3
     * are added, then the unit suffix. For 120000 the remainder is 0, so only 12 and the suffix
     * appear.
     */
    public static String formatCount(int count) {
        StringBuilder sb = new StringBuilder(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Negative counts are shown as 0 after the prefix.
        if (count < 0) {
            sb.append(0);
            return sb.toString();
        } else if (count < 10000) {
            sb.append(count);
            return sb.toString();
        }
        sb.append(count / 10000);
        int find = count % 10000;
        if (find > 0) {
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            sb.append(find / 1000);
        }
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    /**
     * True only when the action type equals 2 and the version, publisher, permission link and
     * privacy link are all non-empty.
     */
    public static boolean isAppDownloadAd(NativeResponse response) {
        return response.getAdActionType() == 2 &&
                !TextUtils.isEmpty(response.getAppVersion()) &&
                !TextUtils.isEmpty(response.getPublisher()) &&
                !TextUtils.isEmpty(response.getAppPermissionLink()) &&
                !TextUtils.isEmpty(response.getAppPrivacyLink());
    }
}
