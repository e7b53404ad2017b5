/*
 * Builds the handler factory with a main-screen intent whose action is "main" and a tab supplier
 * that returns the first TabFragmentType. It turns each link into a handler and builds that
 * handler's intent with the Robolectric application context.
 */
package app.deeplink.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.factory.DeeplinkHandler;
import app.tabs.model.TabFragmentType;

/**
 * Deep links become main screen intents: a match link forwards only whitelisted tabs (and the video
 * with them); a link its handler cannot serve still opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkHandlerFactoryTest {

    /**
     * The "main" action lets the tests recognise the plain main-screen intent among the intents
     * returned.
     */
    private final DeeplinkHandlerFactoryImpl factory = new DeeplinkHandlerFactoryImpl(
            context -> new Intent("main"), () -> TabFragmentType.values()[0]);

    private Intent intentFor(String link) {
        DeeplinkHandler handler = factory.createHandler(Uri.parse(link));
        return handler.createIntent(RuntimeEnvironment.getApplication());
    }

    @Test
    public void matchLinkForwardsOnlyWhitelistedTabsAndTheirVideo() {
        Intent lineup = intentFor("livescores://match?uuid=m1&tab=lineup&video_uuid=v1");
        assertEquals("m1", lineup.getStringExtra("match"));
        assertEquals("lineup", lineup.getStringExtra("tab"));
        assertEquals("v1", lineup.getStringExtra("video_uuid"));
        // The intent carries FLAG_ACTIVITY_CLEAR_TOP, checked by masking the flags.
        assertTrue((lineup.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // "gossip" is not a whitelisted tab, so both the tab and the video uuid are dropped even
        // though a video uuid is given.
        Intent unknown = intentFor("livescores://match?uuid=m1&tab=gossip&video_uuid=v1");
        assertNull(unknown.getStringExtra("tab"));
        assertNull(unknown.getStringExtra("video_uuid"));
    }

    @Test
    public void matchLinkWithoutUuidOpensThePlainMainScreen() {
        // Without a uuid the match link still yields the "main" intent, with no match extra on it.
        Intent intent = intentFor("livescores://match?tab=lineup");
        assertEquals("main", intent.getAction());
        assertFalse(intent.hasExtra("match"));
    }
}
