/*
 * Drives the deep link activity with ACTION_VIEW intents built from app-scheme URIs and inspects
 * the intent it starts next. The open helper is the shared path: it runs the full setup, requires
 * that the activity finished itself and that its next started intent targets MainActivity, and
 * returns that intent for further checks. The tab test feeds the returned intent back into a real
 * MainActivity, so the extras are checked for their effect and not only for their presence.
 */
package com.evtedor.livescores.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.main.MainTabsFragment;
import app.tabs.model.TabFragmentType;
import com.evtedor.livescores.MainActivity;

/**
 * The app's links: the deep link screen, injected by the application's graph, opens the main
 * screen with the link's target and closes itself; a tab link selects that tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkingActivityTest {

    /**
     * Fails the calling test instead of returning null when the link neither finishes the activity
     * nor leads to the main screen.
     */
    private Intent open(String link) {
        DeepLinkingActivity activity = Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        assertTrue(activity.isFinishing());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    @Test
    public void linksOpenTheMainScreenOnTheirTarget() {
        // Only the match uuid is asserted here; the tab=lineup part of the link is passed along
        // but its effect is not checked.
        assertEquals("m1", open("voetbalzone://match?uuid=m1&tab=lineup").getStringExtra("match"));

        Intent news = open("voetbalzone://news?uid=n1");
        assertEquals("n1", news.getStringExtra("news"));
        // The default of -1 can never equal an ordinal, which starts at 0, so a missing tab extra
        // fails the check instead of passing as the first tab.
        assertEquals(TabFragmentType.FRAGMENT_VBZ_NEWS.ordinal(), news.getIntExtra("tab_child_ordinal", -1));

        Intent team = open("voetbalzone://team?uuid=t1&tab=squad");
        assertEquals("t1", team.getStringExtra("team"));
        assertEquals(TabFragmentType.FRAGMENT_EXPLORE.ordinal(), team.getIntExtra("tab_child_ordinal", -1));

        // The url parameter contains its own scheme and slashes, but Uri.parse keeps it as a
        // single query value because it holds no & character.
        Intent sponsoredVideo = open("voetbalzone://sponsored?video_uuid=v1&url=https://video.example/v1");
        assertEquals("v1", sponsoredVideo.getStringExtra("news_video"));
        assertEquals("https://video.example/v1", sponsoredVideo.getStringExtra("url"));
    }

    @Test
    public void aTabLinkSelectsThatTabOfTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open("voetbalzone://tab?number=2")).setup().get();

        MainTabsFragment tabs = (MainTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        // A link with number=2 selects position 1, so tab numbers in links count from one while
        // the tab layout counts from zero.
        assertEquals(1, tabs.tabLayout.getSelectedTabPosition());
    }
}
