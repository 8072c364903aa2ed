/*
 * Loads imgUrl as a bitmap with Glide and then posts the given notification under notificationId
 * in either case. On success, the bitmap is first set on view imageId inside remoteViews; on
 * failure, the notification goes out with remoteViews unchanged. Only remoteViews is modified
 * here, and the notification object is posted exactly as it was passed in.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a custom notification once its picture is loaded: the image goes into the notification's
 * view, then the notification is posted; it is posted without the picture when loading fails.
 * Runs on the main thread.
 */
public class NotifyRunnable implements Runnable {
    private final Context context;
    private final String imgUrl;
    private final NotificationManager manager;
    private final int notificationId;
    private final Notification notification;
    private final RemoteViews remoteViews;
    private final int imageId;

    public NotifyRunnable(NotificationHelper helper, Context context, String imgUrl, NotificationManager manager,
                          int notificationId, Notification notification, RemoteViews remoteViews, int imageId) {
        // Using the application context ties the Glide request to the app's lifetime rather than
        // to an activity's, so closing a screen does not cancel the load before the notification
        // is posted.
        this.context = context.getApplicationContext();
        this.imgUrl = imgUrl;
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.imageId = imageId;
    }

    @Override
    public void run() {
        Glide.with(context).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                remoteViews.setImageViewBitmap(imageId, resource);
                notifyNow();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                notifyNow();
            }

            // Clearing the target neither posts nor undoes anything.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void notifyNow() {
        // A null manager silently skips posting on both the success and the failure path.
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
}
