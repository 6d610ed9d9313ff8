/*
 * Receives Firebase data messages and turns each one into a system notification that opens the
 * splash screen. handleIntent drops the message for VIP users or when it has neither a title nor a
 * body. Otherwise it fetches the NotificationManager, and showNotification posts what
 * buildNotification returns under one of two fixed ids. buildNotification makes sure the
 * high-importance channel exists, may swap the message text for a random entry from a JSON list,
 * and tries to download a picture for the notification. The topic subscription is renewed on each
 * new token and on each checkNotifyPermission call, which also asks for the posting permission
 * when it is missing.
 */
package albetra.universal.tv.remote.service;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.others.SplashActivity;
import albetra.universal.tv.remote.util.BitmapHelper;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.firebase.messaging.Constants;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BaseServiceMessageFCM extends FirebaseMessagingService {
    /**
     * Topic subscribed to in onNewToken and checkNotifyPermission.
     */
    public static final String FCM_TOPIC = "fcm_anyremotetv";

    public static final String FCM_GROUP_NOTIFY = "AlbeTraNotification";
    /**
     * Keys read from the message's data map; isPin pins the notification only when its value is
     * "true" in any letter case.
     */
    public static final String FCM_TITLE = "title";
    public static final String FCM_BODY = "body";
    public static final String FCM_ICON = "icon";
    public static final String FCM_LIST_CONTENT = "listContent";
    public static final String FCM_TARGET = "target";
    public static final String FCM_IS_PIN = "isPin";

    /**
     * Assigned in handleIntent before each notification is built; while it is null, no channel is
     * created and nothing is posted.
     */
    NotificationManager notificationManager;

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // Subscribes again on each token refresh, so the topic follows the current registration.
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);
    }

    public BaseServiceMessageFCM() {
    }

    private static void requestNotifyPermission(Activity activity) {
        // Below API 33 nothing is requested; the request code 2342 is fixed and not read anywhere
        // in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    2342);
        }
    }

    public static void checkNotifyPermission(Activity activity) {
        // Subscribes on every call. The permission prompt appears only while posting is not yet
        // granted. Without a default Firebase app (no project config) subscribing throws; the
        // prompt is still shown.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!hasNotifyPermission(activity)) {
            requestNotifyPermission(activity);
        }
    }

    private static boolean hasNotifyPermission(Context context) {
        // Posting needs no runtime permission below API 33, so true is returned there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isChannelMissing(String channelId) {
        if (notificationManager == null) {
            // With no manager, the channel counts as present, so createHighChannel skips creating
            // it.
            return false;
        }
        return notificationManager.getNotificationChannel(channelId) == null;
    }

    private void showNotification(Map<String, String> map) {
        Notification notification = buildNotification(this, map);
        if (notificationManager != null) {
            boolean isPin = false;
            try {
                // parseBoolean returns false for null or for any text other than "true" in any
                // case.
                isPin = Boolean.parseBoolean(map.get(FCM_IS_PIN));
            } catch (Exception e) {
            }
            // Fixed ids mean a new pinned notification replaces the previous pinned one and an
            // unpinned one replaces the previous unpinned one, so at most one of each shows.
            int notifyId = isPin ? 8888 : 6688;
            notificationManager.notify(notifyId, notification);
        }
    }

    public String createHighChannel(Context context) {
        // The id is "C" followed by the app name, e.g. app name "Remote" gives "CRemote"; the same
        // id is returned whether or not the channel is created.
        String channelIdChat = "C" + context.getString(R.string.app_name);
        if (isChannelMissing(channelIdChat)) {
            NotificationChannel chatChannel = new NotificationChannel(channelIdChat, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            chatChannel.enableLights(true);
            chatChannel.setLightColor(Color.RED);
            chatChannel.enableVibration(true);
            // Alternates 500 ms of vibration with 500 ms of pause.
            chatChannel.setVibrationPattern(new long[]{500, 500, 500, 500});

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(chatChannel);
            }
        }
        return channelIdChat;
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        try {
            Bitmap bitmap;
            // A BitmapDrawable with a bitmap returns that bitmap itself without drawing a copy.
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }
            // Drawables without an intrinsic size, such as plain colours, report -1 and are drawn
            // onto a 1x1 bitmap.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
        }
        // Reached only when drawing throws; the caller then passes null as the large icon.
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The superclass runs its own message handling first, including onMessageReceived, before
        // this custom display.
        super.handleIntent(intent);
        if (intent != null) {
            Bundle mBundle = intent.getExtras();
            if (mBundle != null && !Utils.INSTANCE.isVip()) {
                // Keeps the sender's data keys without Firebase's reserved keys.
                ArrayMap<String, String> arrayMap = Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(mBundle);
                if (arrayMap.get(FCM_TITLE) == null && arrayMap.get(FCM_BODY) == null) {
                    return;
                }
                // Must come before showNotification, since both channel creation and posting skip
                // their work when the manager is null.
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                showNotification(arrayMap);
            }
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Only delegates; the notification is built in handleIntent instead.
        super.onMessageReceived(remoteMessage);
    }

    public Notification buildNotification(Context context, Map<String, String> data) {
        // The channel id is needed by the builder below, so the channel is ensured first.
        String channelId = createHighChannel(this);

        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        String target = data.get(FCM_TARGET);
        if (!TextUtils.isEmpty(target)) {
            // A target from the data map is set here; a list entry picked below can overwrite it.
            intent.putExtra(FCM_TARGET, target);
        }
        // From API 31 a PendingIntent must declare mutability, so it is immutable there. Older
        // versions omit that flag. All versions use UPDATE_CURRENT so new extras replace the stored ones.
        int pendingFlags = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

        String title = data.get(FCM_TITLE);
        String body = data.get(FCM_BODY);
        String imageUrl = data.get(FCM_ICON);

        // Expected to be a JSON array of NotifyModel objects carrying title, body, target and
        // icon.
        String listContent = data.get(FCM_LIST_CONTENT);//json string list model
        List<NotifyModel> list = new ArrayList<>();
        if (!TextUtils.isEmpty(listContent)) {
            Gson gson = new Gson();
            list = gson.fromJson(listContent, new TypeToken<List<NotifyModel>>() {
            }.getType());
        }
        if (!list.isEmpty()) {
            Random rd = new Random();
            // One entry is chosen at random, e.g. with three entries the position is 0, 1 or 2.
            int position = rd.nextInt(list.size());
            LogUtil.logDebug("==== position: " + position);
            NotifyModel model = list.get(position);
            if (model != null) {
                // All four values come from the model, even when its fields are null.
                title = model.title;
                body = model.body;
                target = model.target;
                imageUrl = model.icon.trim();
            }
        }
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(FCM_TARGET, target);
        }

        Bundle bundleOptionsCompat = null;
        // From API 34 the PendingIntent explicitly allows starting the activity from the
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptions activityOptions = ActivityOptions.makeBasic();
            activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            bundleOptionsCompat = activityOptions.toBundle();
        }

        // The fixed request code with UPDATE_CURRENT makes a later notification refresh the extras
        // of an earlier one, so both open the latest target.
        int requestCode = 350;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, pendingFlags, bundleOptionsCompat);

        // The launcher icon is the default large icon; a downloaded image replaces it below.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setLargeIcon(drawableToBitmap(drawable))
                .setSmallIcon(R.drawable.icon_noti)
                .setAutoCancel(true)
                .setGroup(FCM_GROUP_NOTIFY)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setOngoing(Boolean.parseBoolean(data.get(FCM_IS_PIN)))
                .setContentIntent(pendingIntent);

        Bitmap largeIconBitmap = null;
        try {
            // Asks for about 200x200; on an IOException the launcher icon stays and no big-picture
            // style is set.
            largeIconBitmap = BitmapHelper.fetchAndRescaleBitmap(imageUrl, 200, 200);
        } catch (IOException e) {
        }
        if (largeIconBitmap != null) {
            builder.setLargeIcon(largeIconBitmap);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(largeIconBitmap)
                    .bigLargeIcon(largeIconBitmap));
        }

        return builder.build();
    }

}
