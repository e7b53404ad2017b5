/*
 * Follows teams from their pages and checks the Teams list under Notifications in settings, plus
 * the push attributes. Football teams are opened through the navigator and starred. Their rows are
 * then read by tapping Settings → Notifications → Teams afresh each time, and a level switch on a
 * row's level screen must move its count. For basketball, the tip-off list from the last
 * saved-settings log line is read before and after a level toggle.
 */
package app.notifications.subscriptions;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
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

import app.basket.notifications.ui.BasketNotificationLevelFragment;
import app.basket.notifications.ui.NotificationLevelFragment;
import app.basketball.team.BasketTeamFragment;
import app.notifications.settings.NotificationsAdapter;
import app.notifications.settings.NotificationsFragment;
import app.settings.ui.SettingsFragment;
import app.tabs.model.TabFragmentType;
import app.team.page.TeamFragment;

/**
 * Followed teams and their notification levels: the settings' Notifications → Teams list shows each
 * followed football team by name with the number of its levels on, and a followed basketball
 * team's level change reaches the push attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedTeamsNotificationsScreenTest {

    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("favourite-teams.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void theTeamsListShowsEachFollowedTeamByNameWithItsLevelsOn() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        follow(main, "team-ars", "Arsenal");
        follow(main, "team-che", "Chelsea");
        // Both teams start with all eight levels on, and Chelsea, followed later, is listed first.
        assertEquals(List.of("Chelsea 8 of 8", "Arsenal 8 of 8"), teamRows(main));

        // One of Chelsea's levels turned off on the levels screen its row opens.
        SubscriptionsFragment teams = main.find(SubscriptionsFragment.class);
        // Chelsea's position is looked up by title rather than assumed, since the order comes from
        // the app.
        teams.recyclerView.findViewHolderForAdapterPosition(rowOf(teams, "Chelsea")).itemView.performClick();
        MainScreen.idle();
        main.find(NotificationLevelFragment.class).goalsSwitch.performClick();
        // Only Chelsea's count drops, from 8 to 7; Arsenal keeps all eight.
        assertEquals(List.of("Chelsea 7 of 8", "Arsenal 8 of 8"), teamRows(main));
    }

    @Test
    public void aBasketballTeamsLevelChangeReachesThePushAttributes() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        main.navigator.onTeamSelected(new BasketTeamContent("bteam-bar", "Barcelona", ""), main.tab);
        MainScreen.idle();
        BasketTeamFragment page = main.find(BasketTeamFragment.class);
        // The tick follows the team and notify opens its level screen.
        page.tickButton.performClick();
        page.notifyButton.performClick();
        MainScreen.idle();
        BasketNotificationLevelFragment levels = main.find(BasketNotificationLevelFragment.class);
        // The state before the click is read first, so the test holds whatever tip-off default the
        // follow leaves.
        boolean wasOn = tipOff().contains("bteam-bar");

        levels.tipoffSwitch.performClick();
        // One click must flip membership either way: a team absent before is present after, and
        // the reverse.
        assertEquals(!wasOn, tipOff().contains("bteam-bar"));
    }

    /** Opens the team's page as a search result does and follows it with the star. */
    private static void follow(MainScreen main, String uuid, String name) throws Exception {
        // The uuid fills both of the first two constructor arguments.
        main.navigator.openTeam(new TeamContent(uuid, uuid, name, "", TeamContent.Audience.DEFAULT), main.tab);
        MainScreen.idle();
        TeamFragment page = main.find(TeamFragment.class);
        // The star is clicked only after the page reports its data loaded.
        MainScreen.await(() -> page.dataLoaded);
        page.starView.performClick();
    }

    /** Settings → Notifications → Teams; each row's name and count. */
    private static List<String> teamRows(MainScreen main) throws Exception {
        MainScreen.tapSettingsRow(main.find(SettingsFragment.class).recyclerView, SettingsRow.SettingsRowType.NOTIFICATIONS);
        NotificationsFragment menu = main.find(NotificationsFragment.class);
        MainScreen.await(() -> !menu.adapter.items.isEmpty());
        MainScreen.shows(menu.recyclerView, "");
        for (int i = 0; i < menu.adapter.getItemCount(); i++) {
            // View type 5 in the menu is the row clicked to reach the teams list.
            if (menu.adapter.getItemViewType(i) == 5) {
                ((NotificationsAdapter.SettingsRowViewHolder) menu.recyclerView.findViewHolderForAdapterPosition(i)).container.performClick();
            }
        }
        MainScreen.idle();
        SubscriptionsFragment teams = main.find(SubscriptionsFragment.class);
        MainScreen.await(() -> !teams.adapter.items.isEmpty());
        MainScreen.shows(teams.recyclerView, "");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < teams.adapter.getItemCount(); i++) {
            // Only rows of view type 3 are read, each as title, a space and count text, e.g.
            // "Chelsea 8 of 8".
            if (teams.adapter.getItemViewType(i) == 3) {
                SubscriptionsAdapter.SubscriptionViewHolder row = (SubscriptionsAdapter.SubscriptionViewHolder) teams.recyclerView.findViewHolderForAdapterPosition(i);
                rows.add(row.titleView.getText() + " " + row.countView.getText());
            }
        }
        return rows;
    }

    /** The list position of the team row with the title. */
    private static int rowOf(SubscriptionsFragment teams, String title) {
        for (int i = 0; i < teams.adapter.getItemCount(); i++) {
            // The holder is null for a position that is not laid out; instanceof rejects null, so
            // such rows are skipped.
            RecyclerView.ViewHolder row = teams.recyclerView.findViewHolderForAdapterPosition(i);
            if (row instanceof SubscriptionsAdapter.SubscriptionViewHolder && title.contentEquals(((SubscriptionsAdapter.SubscriptionViewHolder) row).titleView.getText())) return i;
        }
        // Fails the test with the missing title instead of returning a position that matches
        // nothing.
        throw new AssertionError("no row " + title);
    }

    /** The basketball teams with tip-off on, as last sent to the push service (its manager logs each sending). */
    private static String tipOff() throws Exception {
        String sent = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            if (item.msg.startsWith("WonderPushNotificationManager Settings has been saved: ")) sent = item.msg;
        }
        // Returns the tip-off array as compact JSON text such as ["bteam-bar"], so contains is a
        // substring check for the uid; if nothing was logged, sent is null and this throws.
        return new JSONObject(sent.substring(sent.indexOf('{'))).getJSONArray("string_basketball_team_tipOff").toString();
    }
}
