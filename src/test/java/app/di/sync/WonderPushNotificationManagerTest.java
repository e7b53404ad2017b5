/*
 * Builds the manager through its generated factory with three providers: a recording
 * PushIntentHandler, the app's package and a do-nothing PageAdListener. The test calls load, then
 * sends two opened broadcasts through LocalBroadcastManager. The handler must receive only the
 * intent carried as an extra, and nothing for the broadcast without it.
 */
package app.di.sync;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.di.push.PushIntentHandler;
import app.favourite.attributes.SettingsHandler;
import app.logging.PageAdListener;
import app.model.ApplicationPackage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WonderPushNotificationManagerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void loadForwardsOnlyOpenedBroadcastsThatCarryTheNotification() {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> opened = new ArrayList<>();
        // Only onIntentOpened records, so the count checks the forwarding of opened broadcasts
        // alone.
        PushIntentHandler handler = new PushIntentHandler() {
            @Override
            public void onIntentReceived(Intent intent) {
            }

            @Override
            public void onIntentOpened(Intent intent) {
                opened.add(intent);
            }
        };
        PageAdListener logger = new PageAdListener() {
            @Override
            public void requestAd(String page, Function0<String> adUnitProvider) {
            }

            @Override
            public void loadAd(String page, String adUnitId) {
            }
        };
        // The factory's get result is cast to SettingsHandler, whose load the test needs; the cast
        // is unchecked, hence the suppression.
        SettingsHandler<JSONObject> manager = (SettingsHandler<JSONObject>) new WonderPushNotificationManager_Factory(
                () -> handler, () -> new ApplicationPackage(context.getPackageName()), () -> logger).get();

        // Called before any broadcast, since the test expects the manager to be listening only
        // once load has run.
        manager.load(context);
        Intent notification = new Intent("notification");
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        // sendBroadcastSync delivers on the calling thread before returning, so the assertions
        // below need no waiting.
        broadcasts.sendBroadcastSync(new Intent("wonderpushNotificationOpened")
                .putExtra("wonderpushReceivedPushNotification", notification));
        broadcasts.sendBroadcastSync(new Intent("wonderpushNotificationOpened"));

        assertEquals(1, opened.size());
        // The forwarded intent is the extra itself, not the wrapping broadcast, as its action
        // shows.
        assertEquals("notification", opened.get(0).getAction());
    }
}
