package app.basket.notifications.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tabs.model.TabFragmentType;

/**
 * The football notification-level screen as the main screen opens it for a team
 * (BaseMainFragment.openTeamNotifications): injected by the app's object graph (AppComponent
 * registers it), its switches write the levels into the app's favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationLevelScreenTest {

    @Test
    public void aTeamsLevelsOpenThroughTheGraphAndAreSavedForThatTeam() {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        // The levels end up under "team-7", the second constructor argument, not under "7".
        main.navigator.openTeamNotifications(new TeamContent("7", "team-7", "logo", "T7", TeamContent.Audience.DEFAULT), main.tab);
        // Lets the navigation's fragment transaction run before the fragment is looked up.
        MainScreen.idle();
        NotificationLevelFragment fragment = main.find(NotificationLevelFragment.class);

        fragment.allEventsSwitch.setChecked(true);
        assertTrue(fragment.favoritesRepository.basketStore.isBasketReminder("team-7"));
        fragment.goalsSwitch.setChecked(false);
        assertFalse(fragment.favoritesRepository.basketStore.isBasketStarred("team-7"));
        // Switching a single level off also unchecks the all-events switch.
        assertFalse(fragment.allEventsSwitch.isChecked());
    }
}
