/*
 * Follows one competition from the explore tab and checks that the Notifications screens in
 * settings agree with the push attributes. Levels are switched on the competition page's level
 * screen and on the one opened from settings. After each change the rows are read by walking
 * Settings → Notifications → Competitions again. The push attributes are read from the last
 * saved-settings log line.
 */
package app.notifications.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.basket.notifications.ui.NotificationLevelFragment;
import app.competition.fragments.CompetitionFragment;
import app.competition.fragments.CompetitionNewsAndVideosTest;
import app.notifications.settings.NotificationsAdapter;
import app.notifications.settings.NotificationsFragment;
import app.settings.ui.SettingsFragment;
import app.tabs.model.TabFragmentType;

/**
 * A competition followed from the explore tab, in the settings' Notifications → Competitions: its
 * row opens the competition's own levels (by uuid), and its count follows the levels set there and
 * from the competition page's bell, with no second competition followed.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedCompetitionNotificationsScreenTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("favourite-competitions.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void theRowOpensTheCompetitionsOwnLevelsAndCountsThem() throws Exception {
        MainScreen explore = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // The star follows the competition and the bell opens its level screen; the goals click
        // there leaves goals on, as the next assertion shows.
        CompetitionFragment page = CompetitionNewsAndVideosTest.openFromExplore(explore);
        page.favouriteStar.performClick();
        page.notificationBell.performClick();
        MainScreen.idle();
        explore.find(NotificationLevelFragment.class).goalsSwitch.performClick();
        assertEquals("[\"comp-xl\"]", pushed("string_competition_goals"));

        MainScreen settings = explore.select(TabFragmentType.FRAGMENT_SETTINGS);
        // The menu row's count "(1)" comes first, then the competition's title with its levels on,
        // "1 of 1".
        assertEquals(List.of("(1)", "Xandria Premier 1 of 1"), competitionRows(settings));

        // The row opens the levels the page's bell set; Goals turned off there.
        SubscriptionsFragment competitions = settings.find(SubscriptionsFragment.class);
        // Position 0 is clicked directly, so the followed competition must be the list's first
        // row.
        competitions.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        MainScreen.idle();
        NotificationLevelFragment levels = settings.find(NotificationLevelFragment.class);
        assertTrue(levels.goalsSwitch.isChecked());
        levels.goalsSwitch.performClick();
        // Turning goals off drops the count to "0 of 1"; the competition stays in the favourite
        // list while the goals list empties.
        assertEquals(List.of("(1)", "Xandria Premier 0 of 1"), competitionRows(settings));
        assertEquals("[\"comp-xl\"]", pushed("string_favoriteCompetition"));
        assertEquals("[]", pushed("string_competition_goals"));
    }

    /** Settings → Notifications → Competitions; the menu row's count, then each row's name and count. */
    private static List<String> competitionRows(MainScreen main) throws Exception {
        // Each call taps the Notifications row again from the settings list, so it reflects
        // changes made on other screens.
        MainScreen.tapSettingsRow(main.find(SettingsFragment.class).recyclerView, SettingsRow.SettingsRowType.NOTIFICATIONS);
        NotificationsFragment menu = main.find(NotificationsFragment.class);
        MainScreen.await(() -> !menu.adapter.items.isEmpty());
        MainScreen.shows(menu.recyclerView, "");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.adapter.getItemCount(); i++) {
            // View type 6 in the menu is the row clicked to reach the competitions list; its count
            // text is recorded before the click.
            if (menu.adapter.getItemViewType(i) == 6) {
                NotificationsAdapter.SettingsRowViewHolder row = (NotificationsAdapter.SettingsRowViewHolder) menu.recyclerView.findViewHolderForAdapterPosition(i);
                rows.add(row.countText.getText().toString());
                row.container.performClick();
            }
        }
        MainScreen.idle();
        SubscriptionsFragment competitions = main.find(SubscriptionsFragment.class);
        MainScreen.await(() -> !competitions.adapter.items.isEmpty());
        MainScreen.shows(competitions.recyclerView, "");
        for (int i = 0; i < competitions.adapter.getItemCount(); i++) {
            // Only rows of view type 5 are read, each as its title, a space, then its count text.
            if (competitions.adapter.getItemViewType(i) == 5) {
                SubscriptionsAdapter.SubscriptionViewHolder row = (SubscriptionsAdapter.SubscriptionViewHolder) competitions.recyclerView.findViewHolderForAdapterPosition(i);
                rows.add(row.titleView.getText() + " " + row.countView.getText());
            }
        }
        return rows;
    }

    /** The list under the key of the push attributes last sent (the push manager logs each sending). */
    private static String pushed(String key) throws Exception {
        String sent = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            // Keeps the last matching message, so later saves override earlier ones.
            if (item.msg.startsWith("WonderPushNotificationManager Settings has been saved: ")) sent = item.msg;
        }
        // Parses from the first brace; org.json prints arrays without spaces, so one uid gives
        // ["comp-xl"] and none gives []. If nothing was logged, sent is null and this throws.
        return new JSONObject(sent.substring(sent.indexOf('{'))).getJSONArray(key).toString();
    }
}
