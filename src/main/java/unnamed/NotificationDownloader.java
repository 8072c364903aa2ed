/*
 * A launch task that reports download progress through a system notification. createView gives the
 * downloader a NotificationProgress callback. Its constructor builds the notification with a
 * random id and posts it right away. onStart reposts it, and onProgress updates a percentage bar.
 * onComplete and onError remove the notification, and on completion the outer task's listener
 * tracker also launches on the top activity. The channel constants are decoded once at class load,
 * and createTask wraps them in a ChannelInfo.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class NotificationDownloader extends BaseLaunchTask {
    public static final String CHANNEL_ID = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Static accessor for the task's inherited listener field; the inner callback uses it to reach
     * the outer instance's session.
     */
    public static AdSession getHolder(NotificationDownloader downloader) {
        return downloader.listener;
    }

    @Override
    public DownloadCallback createView(UpdateInfo updateInfo, Activity activity) {
        return new NotificationProgress(activity);
    }

    /**
     * Inner, not static, so onComplete can reach the enclosing NotificationDownloader; builder and
     * notificationId live for the whole download.
     */
    public class NotificationProgress implements DownloadCallback {
        public NotificationManager notificationManager;
        public Notification.Builder builder;
        public int notificationId;
        public int lastProgress;

        public NotificationProgress(Activity activity) {
            notificationManager = (NotificationManager) activity.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The small icon depends on DeviceUtils2.isSuspiciousDevice: the plain icon when it is
            // true, the white one otherwise.
            int smallRes = DeviceUtils2.isSuspiciousDevice() ?
                    R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            builder = new Notification.Builder(activity)
                    .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                    .setContentTitle(AppUtils2.getAppName(activity, activity.getPackageName()))
                    .setContentText(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(smallRes)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0L})
                    .setLights(0, 0, 0).setSound(null)
                    .setAutoCancel(false);

            // From Android O on, a notification needs a channel; this one has no sound or
            // vibration, and the builder is bound to it by id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            Notification notification = builder.build();
            // Device type 5 also marks the notification ongoing; every other type gets auto-cancel
            // only.
            if (DeviceUtils2.getDeviceType() == 5) {
                notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            // A random id keeps each download's notification apart; all later notify and cancel
            // calls reuse it.
            notificationId = Math.abs(UUID.randomUUID().hashCode());
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, NotificationDownloader.NotificationProgress.this.notificationId, notification);
        }

        @Override
        public void onStart() {
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, NotificationDownloader.NotificationProgress.this.notificationId, notification);
        }

        @Override
        public void onProgress(long curr, long total) {
            // Percent done, truncated, for example curr 305 and total 1000 give 30.5, which
            // becomes 30.
            int progress = (int) (curr * 1.0f / total * 100);
            // The notification is reposted only when the percent rises; lastProgress starts at 0,
            // so 0 percent is never posted here and repeated values are dropped.
            if (lastProgress < progress) {
                lastProgress = progress;
                builder.setProgress(100, progress, false);
                Notification notification = builder.build();
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, NotificationDownloader.NotificationProgress.this.notificationId, notification);
            }
        }

        @Override
        public void onComplete(File file) {
            // The notification is removed first, then the finished download is handed to the
            // session's tracker with the current top activity.
            notificationManager.cancel(notificationId);
            getHolder(NotificationDownloader.this).getTracker().launch(ActivityUtils.getTopActivity());
        }

        @Override
        public void onError(Throwable e) {
            notificationManager.cancel(notificationId);
        }
    }

    public static ChannelInfo createTask() {
        return new ChannelInfo(CHANNEL_ID, CHANNEL_NAME);
    }
}
