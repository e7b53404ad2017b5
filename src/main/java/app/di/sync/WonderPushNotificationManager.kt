/*
 * Connects the WonderPush SDK to the app's settings lifecycle: load registers a local broadcast
 * receiver, initializes the SDK and creates one channel per NotificationChannel entry, save and
 * reset subscribe or unsubscribe, and apply sends a JSON object as properties. Opened
 * notifications arrive as a local broadcast named wonderpushNotificationOpened, and the receiver
 * hands the wrapped intent to the PushIntentHandler. The same receiver instance is registered in
 * load and unregistered in init. Each step is logged through debugLogger.loadAd.
 */
package app.di.sync

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.push.PushIntentHandler
import app.logging.PageAdListener
import app.model.ApplicationPackage
import app.favourite.attributes.SettingsHandler
import com.wonderpush.sdk.NotificationManager
import com.wonderpush.sdk.WonderPush
import com.wonderpush.sdk.WonderPushChannel
import org.json.JSONObject

class WonderPushNotificationManager(private val pushNotificationListener: PushIntentHandler,
                                    private val applicationPackage: ApplicationPackage,
                                    private val debugLogger: PageAdListener) : SettingsHandler<JSONObject> {

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the wonderpushReceivedPushNotification extra are ignored, so only
            // broadcasts carrying the opened notification reach the handler.
            val notificationIntent: Intent? = intent.getParcelableExtra("wonderpushReceivedPushNotification")
            if (notificationIntent != null) {
                pushNotificationListener.onIntentOpened(notificationIntent)
            }
        }
    }

    override fun init(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.unregisterReceiver(receiver)
    }

    override fun load(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // The receiver is registered before WonderPush.initialize runs, so it is already listening
        // once the SDK is set up.
        localBroadcastManager.registerReceiver(receiver, IntentFilter("wonderpushNotificationOpened"))
        // Consent is turned off before initialize, so the SDK starts without waiting for a consent
        // call.
        WonderPush.setRequiresUserConsent(false)
        WonderPush.initialize(context)

        debugLogger.loadAd("WonderPushNotificationManager", "WonderPush has been initialized: " + WonderPush.getInstallationId())
        NotificationChannel.values().forEach { channel ->
            val soundUri = Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(applicationPackage.name)
                    .path(channel.soundRawRes.toString())
                    .build()
            // Every entry is registered with lights, sound and vibration on, vibrating even in
            // silent mode.
            val channelObject = WonderPushChannel(channel.id, null)
                    .setName(channel.channelName)
                    .setImportance(5)
                    .setLights(true)
                    .setSound(true)
                    .setSoundUri(soundUri)
                    .setVibrate(true)
                    .setVibrateInSilentMode(true)
            NotificationManager.putChannel(channelObject)
            debugLogger.loadAd("WonderPushNotificationManager", "Channel $channel has been created")
        }
        // DEFAULT's id, channel_default, becomes the channel for pushes that name none.
        NotificationManager.setDefaultChannelId(NotificationChannel.DEFAULT.id)
    }

    override fun save() {
        WonderPush.subscribeToNotifications()

        debugLogger.loadAd("WonderPushNotificationManager", "Subscribed to notifications")
    }

    override fun apply(settingsType: JSONObject) {
        WonderPush.putProperties(settingsType)

        debugLogger.loadAd("WonderPushNotificationManager", "Settings has been saved: $settingsType")
    }

    override fun reset() {
        WonderPush.unsubscribeFromNotifications()

        debugLogger.loadAd("WonderPushNotificationManager", "Unsubscribed from notifications")
    }
}
