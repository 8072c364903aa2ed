/*
 * Puts DownloadService into the foreground with the given notification, either immediately or once
 * the service connects.
 */
package unnamed;

import android.app.Notification;

public class NotificationPoster {

    /**
     * True means startForeground already ran; false means it was queued through runWhenConnected
     * and runs later.
     */
    public boolean notifyOrDefer(int notificationId, Notification notification) {
        if (DownloadService.getServiceInstance().isConnected()) {
            DownloadService.getServiceInstance().startForeground(notificationId, notification);
            return true;
        }

        DownloadService.getServiceInstance().runWhenConnected(new Runnable() {
            @Override
            public void run() {
                DownloadService.getServiceInstance().startForeground(notificationId, notification);
            }
        });
        return false;
    }
}
