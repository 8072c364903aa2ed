/*
 * Builds and posts system notifications, either as standard notifications or as a custom
 * RemoteViews layout with an optional image slot. showNotification is the main entry: it resolves
 * a sound uri, fills placeholders in push text, then either hands off to showCustomNotification or
 * builds a standard notification, with both paths sharing buildBaseBuilder and configureChannel.
 * For the custom layout it reads the system's default notification text colour to decide whether
 * to apply the app's own colours. A second group of methods takes a caller-made builder, creates a
 * channel from ChannelInfo, and posts or cancels through the manager captured when the singleton
 * was created.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {

    /**
     * Obtained once from the context first passed to getInstance; notifyWithTag, createChannel and
     * the cancel methods use it, while showNotification and showCustomNotification look up their
     * own manager from the context they receive.
     */
    private final NotificationManager mNotificationManager;

    private static volatile NotificationHelper instance = null;

    /**
     * Style codes accepted by showNotification: 1 and 2 pick the custom layout with the image on
     * the right or left, and 3 drops the large icon from the standard notification.
     */
    private final int styleOne = 1;
    private final int styleTwo = 2;
    private final int styleThree = 3;

    /**
     * Compared against the sound argument in getSoundUri to choose a bundled raw sound.
     */
    private final String soundIphone = ByteStrings.decode(new byte[]{}, new byte[]{});
    private final String soundGold = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Tokens searched for in push title and content and replaced with the stored name and a fixed
     * alias.
     */
    private final String placeholderName = ByteStrings.decode(new byte[]{}, new byte[]{});
    private final String placeholderAlias = ByteStrings.decode(new byte[]{}, new byte[]{});

    private NotificationHelper(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Later calls ignore their context argument, since only the first call constructs the
     * instance.
     */
    public static NotificationHelper getInstance(Context context) {
        if (null == instance) {
            synchronized (NotificationHelper.class) {
                if (null == instance) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * True when the system title colour is not close to black by isSimilarColor's measure;
     * showCustomNotification then applies the app's own title and content colours.
     */
    private boolean isSystemTextLight(Context context) {
        final int black = 0xFF000000;
        final int titleColor = fetchSystemTextColor(context);
        return !isSimilarColor(black, titleColor);
    }

    /**
     * Shared by both posting paths. The small icon depends on DeviceUtils2.isSuspiciousDevice;
     * priority is max, the post time is shown, and the notification cancels when tapped.
     */
    private Notification.Builder buildBaseBuilder(Context context, PendingIntent contentIntent, Uri uri) {
        int layoutId;
        if (DeviceUtils2.isSuspiciousDevice()) {
            layoutId = R.drawable.business_app_icon_small;
        } else {
            layoutId = R.drawable.business_app_icon_small_white;
        }
        Notification.Builder notificationBuilder = new Notification.Builder(context)
                .setSmallIcon(layoutId)
                .setSound(uri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Lock-screen visibility exists only from Lollipop, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return notificationBuilder;
    }

    /**
     * Acts only on Android O and later, where a notification needs a channel: it creates a
     * high-importance channel carrying the given sound and ties the builder to that channel id.
     * When the id already exists, the platform keeps that channel's earlier sound settings.
     */
    private void configureChannel(ChannelInfo channelInfo, Uri uri, Notification.Builder notificationBuilder, NotificationManager mNotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(
                    channelInfo.channelId, channelInfo.channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(uri, channel);
            mNotificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelInfo.channelId);
        }
    }


    private int fetchSystemTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        final Notification notification = builder.build();
        RemoteViews remoteViews;
        // From Android N the built notification's contentView field may be empty, so the builder
        // is asked to create the view instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = builder.createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        int layoutId = remoteViews.getLayoutId();
        // The default layout is inflated locally only to read its text colour; it is never shown.
        final ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (group.findViewById(android.R.id.title) != null) {
            return ((TextView) group.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(group);
    }

    /**
     * Silent channels get no sound, lights or vibration; others use the system default
     * notification sound with lights and vibration on. Both set an empty vibration pattern.
     */
    private void applyChannelSound(boolean silent, NotificationChannel mChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (silent) {
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(new long[]{});
            } else {
                mChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                mChannel.setVibrationPattern(new long[]{});
            }
            mChannel.enableLights(!silent);
            mChannel.enableVibration(!silent);
        }
    }


    /**
     * Alpha is forced to opaque, then two colours count as similar when their Euclidean RGB
     * distance is under 180. Example against black: grey 0x606060 gives sqrt(3*96^2) ≈ 166.3, so
     * it is similar; grey 0x808080 gives sqrt(3*128^2) ≈ 221.7, so it is not.
     */
    private boolean isSimilarColor(int baseColor, int color) {
        int simpleBaseColor = baseColor | 0xff000000;
        int simpleColor = color | 0xff000000;

        int baseRed = Color.red(simpleBaseColor);
        int baseGreen = Color.green(simpleBaseColor);
        int baseBlue = Color.blue(simpleBaseColor);

        int red = Color.red(simpleColor);
        int green = Color.green(simpleColor);
        int blue = Color.blue(simpleColor);

        double distance = Math.sqrt((baseRed - red) * (baseRed - red)
                + (baseGreen - green) * (baseGreen - green)
                + (baseBlue - blue) * (baseBlue - blue));

        final double permittedDistance = 100 * 1.8;

        return distance < permittedDistance;
    }


    /**
     * Breadth-first over the view tree; each TextView whose colour is not opaque white overwrites
     * the result, so the last such view visited wins. With none found it returns 0, which
     * isSimilarColor treats as black after forcing alpha.
     */
    private int findTextColor(final ViewGroup group) {
        int color = 0;
        LinkedList<ViewGroup> viewTree = new LinkedList<>();
        viewTree.add(group);
        while (viewTree.size() > 0) {
            ViewGroup viewGroup = viewTree.getFirst();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    viewTree.add((ViewGroup) viewGroup.getChildAt(i));
                } else if ((viewGroup.getChildAt(i) instanceof TextView)) {
                    if (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != 0xFFFFFFFF) {
                        color = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // Drops the group just processed; taking from the front and appending children keeps
            // the list in queue order.
            viewTree.remove(viewGroup);
        }
        return color;
    }


    /**
     * A null uri leaves the channel's default sound untouched.
     */
    private void setChannelSound(Uri soundUri, NotificationChannel notificationChannel) {

        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.setSound(soundUri, audioAttributes);
        }
    }

    /**
     * Style 1 shows the right image slot and style 2 the left; any other style hides both and
     * leaves imageId at 0, so the notification is posted directly below.
     */
    private void showCustomNotification(Context context, ChannelInfo channelInfo, int notificationId, PendingIntent contentIntent, String title, String content, int style, String imgUrl, Uri uri) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        int imageId = 0;

        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));


        switch (style) {
            case styleOne:
                imageId = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case styleTwo:
                imageId = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }

        // A failure while reading the system colour or the app's colours is printed, and the
        // notification is still posted with the layout's own colours.
        try {
            if (isSystemTextLight(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception cause) {
            cause.printStackTrace();
        }
        Notification.Builder notificationBuilder = buildBaseBuilder(context, contentIntent, uri);
        notificationBuilder.setContent(remoteViews);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        configureChannel(channelInfo, uri, notificationBuilder, mNotificationManager);
        Notification notification = notificationBuilder.build();
        // Replaces all flags set by the builder; the ongoing flag keeps the notification from
        // being swiped away, while auto cancel still clears it on tap.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // Without an image slot or url the notification is posted at once; otherwise
        // NotifyRunnable, posted to the main thread through MainThreadPoster, receives the
        // notification, its remote views and the target image id.
        if (imageId == 0 || TextUtils.isEmpty(imgUrl)) {
            if (mNotificationManager != null) {
                mNotificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(mNotificationManager, notificationId, notification);
            }
        } else {
            NotifyRunnable mDisplayForLiveRunnable = new NotifyRunnable(this, context, imgUrl, mNotificationManager, notificationId, notification, remoteViews, imageId);
            MainThreadPoster.post(mDisplayForLiveRunnable);
        }

    }

    /**
     * Returns null for any other sound, which leaves the builder and channel without a custom
     * sound; sound must not be null because equals is called on it. A match builds a resource uri
     * from a prefix, the package name, a separator and the raw resource id.
     */
    private Uri getSoundUri(Context context, String sound) {

        Uri soundUri = null;
        if (sound.equals(soundIphone)) {
            soundUri = Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (sound.equals(soundGold)) {
            soundUri = Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }

        return soundUri;
    }

    /**
     * On Android O and later the channel is created before build so the notification carries its
     * channel id. tag may be null, as notify passes it.
     */
    public void notifyWithTag(String tag, int id, ChannelInfo channelInfo, Notification.Builder builder, boolean enableLights, boolean silent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelInfo, enableLights, silent);
            builder.setChannelId(channelInfo.channelId);
        }

        Notification notification = builder.build();
        mNotificationManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(mNotificationManager, tag, id, notification);
    }

    /**
     * Does nothing below Android O or when no manager was obtained. Both branches build and
     * register a fresh high-importance channel.
     */
    public void createChannel(ChannelInfo channelInfo, boolean enableLights, boolean silent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager == null) {
                return;
            }

            final String id = channelInfo.channelId;
            final String name = channelInfo.channelName;

            NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(id);
            if (notificationChannel == null) {
                NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                applyChannelSound(silent, mChannel);
                mNotificationManager.createNotificationChannel(mChannel);
            } else {
                NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                applyChannelSound(silent, mChannel);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    public void cancelTagged(String tag, int id) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(tag, id);
        }
    }

    /**
     * Same as notifyWithTag with no tag.
     */
    public void notify(int notifyId, ChannelInfo channelInfo, Notification.Builder builder, boolean enableLights, boolean silent) {
        notifyWithTag(null, notifyId, channelInfo, builder, enableLights, silent);
    }

    /**
     * Creates a channel with sound, lights and vibration on.
     */
    public void createDefaultChannel(ChannelInfo channelInfo) {
        createChannel(channelInfo, true, false);
    }

    public void cancelAll() {
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
    }

    /**
     * When both push texts are non-empty they replace title and content after placeholder
     * substitution, and styles 1 and 2 go to the custom layout and return. Otherwise, including
     * when either push text is empty, a standard notification is built from title and content,
     * both parsed as HTML.
     */
    public void showNotification(Context context, ChannelInfo channelInfo, int id, PendingIntent contentIntent, String title, String content,
                                 String pushTitle, String pushContent,
                                 int style, String img, String sound) {

        Uri uri = getSoundUri(context, sound);

        if (!TextUtils.isEmpty(pushTitle) && !TextUtils.isEmpty(pushContent)) {
            // Falls back to a fixed name when none is stored.
            String nameValue = SettingsStore.getInstance().getStringPrefOrNull();
            if (TextUtils.isEmpty(nameValue)) {
                nameValue = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            String aliasValue = ByteStrings.decode(new byte[]{}, new byte[]{});

            if (pushTitle.contains(placeholderName)) {
                pushTitle = pushTitle.replace(placeholderName, nameValue);
            }
            if (pushTitle.contains(placeholderAlias)) {
                pushTitle = pushTitle.replace(placeholderAlias, aliasValue);
            }
            if (pushContent.contains(placeholderName)) {
                pushContent = pushContent.replace(placeholderName, nameValue);
            }
            if (pushContent.contains(placeholderAlias)) {
                pushContent = pushContent.replace(placeholderAlias, aliasValue);
            }
            title = pushTitle;
            content = pushContent;

            if (style == styleOne || style == styleTwo) {
                showCustomNotification(context, channelInfo, id, contentIntent, title, content, style, img, uri);
                return;
            }

        }

        Notification.Builder notificationBuilder = buildBaseBuilder(context, contentIntent, uri);
        notificationBuilder.setContentTitle(Html.fromHtml(title));
        notificationBuilder.setContentText(Html.fromHtml(content));
        if (style != styleThree) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        configureChannel(channelInfo, uri, notificationBuilder, mNotificationManager);
        Notification notification = notificationBuilder.build();
        // Devices reported as type 5 also get the ongoing flag; all others get only auto cancel.
        if (DeviceUtils2.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        mNotificationManager.notify(id, notification);
        PushAutoTrackHelper.onNotify(mNotificationManager, id, notification);
    }

}
