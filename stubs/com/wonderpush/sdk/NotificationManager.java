// Stand-in for the WonderPush push SDK (not served by Maven): makes the Android notification channels
// that pushes would be shown in. No push ever arrives, so the default channel is not used.
package com.wonderpush.sdk;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

public final class NotificationManager {

    private NotificationManager() {
    }

    /**
     * Needs WonderPush.initialize first, for the context; before it, and below Android 8, there is
     * nothing to make.
     */
    public static void putChannel(WonderPushChannel channel) {
        Context context = WonderPush.getApplicationContext();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        android.app.NotificationChannel notificationChannel =
                new android.app.NotificationChannel(channel.id, channel.name, channel.importance);
        notificationChannel.enableLights(channel.lights);
        notificationChannel.enableVibration(channel.vibrate);
        if (channel.sound) {
            notificationChannel.setSound(channel.soundUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        } else {
            notificationChannel.setSound(null, null);
        }
        context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(notificationChannel);
    }

    public static void setDefaultChannelId(String channelId) {
    }
}
