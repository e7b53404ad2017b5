/*
 * Builds a start intent for the notification service that carries a raw push payload and two plain
 * extras. It creates the service under Robolectric and delivers a single start command. The checks
 * then read the shadow log and the service's shadow. They rely on the handler writing one log line
 * that starts with the tag and contains the extras in key=value form, and on the service calling
 * stopSelf itself.
 */
package com.evtedor.livescores;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * A push delivered to the app's notification service: the graph injects its handler, which tracks
 * the push as received and logs its extras; then the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class WonderPushNotificationServiceTest {

    @Test
    public void aDeliveredPushIsHandledAndTheServiceStops() {
        // The _wp extra is a JSON string holding a target URL, while push_type and match_uuid are
        // plain extras that the log line is expected to echo.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), WonderPushNotificationService.class)
                .putExtra("_wp", "{\"targetUrl\":\"https://example.org/match/1\"}")
                .putExtra("push_type", "goal")
                .putExtra("match_uuid", "match-1");
        ServiceController<WonderPushNotificationService> controller =
                Robolectric.buildService(WonderPushNotificationService.class, push).create();

        // Flags 0 and startId 1 make this the first start of a freshly created service, with no
        // redelivery or retry flag.
        controller.startCommand(0, 1);

        assertTrue(ShadowLog.getLogs().stream().anyMatch(log ->
                log.msg.startsWith("WonderPushNotification ") && log.msg.contains("push_type=goal")));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
