package app.basket.notifications.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The football notification-level screen as the program opens it: injected by the app's object
 * graph (AppComponent registers it), its switches write the levels into the app's favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationLevelScreenTest {

    /** Stands in for the main activity, which implements the screen's listener. */
    public static class Host extends FragmentActivity implements NotificationLevelFragment.OnMatchFragmentListener {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void aTeamsLevelsOpenThroughTheGraphAndAreSavedForThatTeam() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NotificationLevelFragment fragment = NotificationLevelFragment.newInstance(
                NotificationLevelFragment.NotificationMode.FOOTBALL_TEAM, "7");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.allEventsSwitch.setChecked(true);
        assertTrue(fragment.favoritesRepository.basketStore.isBasketReminder("7"));
        fragment.goalsSwitch.setChecked(false);
        assertFalse(fragment.favoritesRepository.basketStore.isBasketStarred("7"));
        assertFalse(fragment.allEventsSwitch.isChecked());
    }
}
