/*
 * Builds MainActivity through its full start in three tests. One checks the bottom tabs screen and
 * its tab count. One checks that the live socket connects after setup and disconnects on pause
 * against the test's socket server. One swaps the tabs screen's nav listener for one that records
 * analytics event names, then selects three tabs.
 */
package com.evtedor.livescores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.analytics.mediator.AnalyticsLogger;
import app.analytics.mediator.AnalyticsMediator;
import app.di.AppComponent;
import app.home.main.MainTabsFragment;
import app.nav.mapping.NavTabConverter;
import app.nav.tracking.NavTracker;
import app.tabs.model.TabFragmentType;
import replacement.SocketServer;

/**
 * The main screen: injected by the application's graph, it puts the bottom tabs screen into
 * activity_main_container, with the home matches tab among its tabs. It holds the live socket
 * while it is in front, and each bottom tab tap is reported under the tab's nav event name.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Fails the test unless the container holds the bottom tabs screen, so later field reads are
     * on the right type.
     */
    private static MainTabsFragment tabs(MainActivity activity) {
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        assertTrue(first instanceof MainTabsFragment);
        return (MainTabsFragment) first;
    }

    @Test
    public void mainScreenShowsTheTabsWithTheMatchesTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        MainTabsFragment tabs = tabs(activity);
        assertTrue(tabs.tabItems.contains(TabFragmentType.FRAGMENT_MATCHES_LIST));
        // One tab per tab item, checked by count only.
        assertEquals(tabs.tabItems.size(), tabs.tabLayout.getTabCount());
    }

    /**
     * Waits up to 20 s, sleeping 50 ms and idling the main looper each round so work posted from
     * other threads gets run; the last assertion fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void resumeConnectsTheSocketOfTheStartUpConfigAndPauseDisconnectsIt() throws Exception {
        try (SocketServer server = new SocketServer(Path.of("src/test/resources/servers/feed.json"), "livescores")) {
            server.start(0);
            // a device has a country; the socket is not opened in a banned one
            Locale.setDefault(new Locale("nl", "NL"));
            // where the splash screen keeps the socket address of the start-up config
            RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", 0).edit()
                    .putString("SOCKET_URL", server.socketUrl()).commit();

            // The preference was written with commit, synchronously, before the activity is built;
            // setup runs create through resume, so the connection is awaited right after.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            await(main.get().connectionManager::isConnected);
            main.pause();
            await(() -> !main.get().connectionManager.isConnected());
        }
    }

    @Test
    public void bottomTabTapsAreReportedUnderTheirNavEventNames() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabsFragment tabs = tabs(activity);
        assertTrue(tabs.navTabListener instanceof NavTracker);
        AppComponent component = (AppComponent) ((Livescores) activity.getApplication()).appComponent;
        List<String> events = new ArrayList<>();
        // The graph's tracker is replaced by one built from the same parts except its analytics
        // mediator, whose only logger appends each event name, so only names reach the list.
        tabs.navTabListener = new NavTracker(new AnalyticsMediator(Set.<AnalyticsLogger>of((name, parameters) -> events.add(name)),
                component.configInitializerProvider.get(), component.mediaControllerProvider.get()),
                component.pageListenerProvider.get(), new NavTabConverter());

        // Tabs are chosen by their place in tabItems rather than fixed indexes; the listener is
        // expected to report Search_Nav, More_Nav and Matches_Nav for explore, settings and
        // matches, in that order.
        tabs.tabLayout.getTabAt(tabs.tabItems.indexOf(TabFragmentType.FRAGMENT_EXPLORE)).select();
        tabs.tabLayout.getTabAt(tabs.tabItems.indexOf(TabFragmentType.FRAGMENT_SETTINGS)).select();
        tabs.tabLayout.getTabAt(tabs.tabItems.indexOf(TabFragmentType.FRAGMENT_MATCHES_LIST)).select();

        assertEquals(List.of("Search_Nav", "More_Nav", "Matches_Nav"), events);
    }
}
