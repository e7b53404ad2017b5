/*
 * Builds NotificationLevelFragment by hand, without attaching it, by setting its mode, item id,
 * favourites store, region checker and settings. Each switch field gets a plain SwitchCompat wired
 * to one shared SettingsSwitchListener. Toggling a switch runs that listener, and the tests read
 * the written levels back from a CompositeFavoriteStore kept in the "LIVESCORES_APP" preferences.
 * The tests cover the team, competition and id-less match modes.
 */
package app.basket.notifications.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.explore.detail.di.RegionChecker;
import app.favorite.team.CompositeFavoriteStore;
import app.favorite.team.CompositeFavoriteStoreTest;
import app.favourite.attributes.FavoriteNotificationLevel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationLevelSwitchesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
    /**
     * One store is shared by every screen built within a test, so all of that test's writes land
     * in the same preferences.
     */
    private final CompositeFavoriteStore favorites = CompositeFavoriteStoreTest.store(preferences, new ArrayList<>());

    /**
     * The video flag drives only isVideoCompatible. The other two region answers are fixed at
     * false.
     */
    private NotificationLevelFragment screen(NotificationLevelFragment.NotificationMode mode, String id, boolean video) {
        NotificationLevelFragment fragment = new NotificationLevelFragment();
        fragment.mode = mode;
        fragment.itemId = id;
        fragment.favoritesRepository = favorites;
        fragment.premiumStatus = new RegionChecker() {
            @Override
            public boolean isDaznCompatible() {
                return false;
            }

            @Override
            public boolean isVideoCompatible() {
                return video;
            }

            @Override
            public boolean isBettingCompatible() {
                return false;
            }
        };
        fragment.settings = new FavoriteNotificationLevel();
        // The listener must be set before any toggle() call, because each toggle registers
        // fragment.checkedListener when it is created. Moving this line lower would leave the
        // switches with no listener.
        fragment.checkedListener = new SettingsSwitchListener(fragment);
        fragment.allEventsSwitch = toggle(fragment);
        fragment.mReminderSwitch = toggle(fragment);
        fragment.lineupsSwitch = toggle(fragment);
        fragment.koSwitch = toggle(fragment);
        fragment.htSwitch = toggle(fragment);
        fragment.mResultSwitch = toggle(fragment);
        fragment.goalsSwitch = toggle(fragment);
        fragment.penaltiesSwitch = toggle(fragment);
        fragment.rcSwitch = toggle(fragment);
        fragment.highlightsSwitch = toggle(fragment);
        return fragment;
    }

    /**
     * A new SwitchCompat starts unchecked, and setChecked only notifies the listener when the
     * state actually changes.
     */
    private CompoundButton toggle(NotificationLevelFragment fragment) {
        SwitchCompat toggle = new SwitchCompat(context);
        toggle.setOnCheckedChangeListener(fragment.checkedListener);
        return toggle;
    }

    @Test
    public void allEventsOnATeamSavesEveryEventForThatTeam() {
        // The team is added under id "7", which is also the item id given to the screen and the
        // key the store is queried with.
        favorites.addTeam("team-uuid", "7", "Ajax", "Team");
        NotificationLevelFragment fragment = screen(NotificationLevelFragment.NotificationMode.FOOTBALL_TEAM, "7", false);

        fragment.allEventsSwitch.setChecked(true);

        assertTrue(favorites.basketStore.isBasketReminder("7"));
        assertTrue(favorites.basketStore.isBasketEnabled("7"));
        assertTrue(favorites.basketStore.isBasketSaved("7"));
        // Unchecking a single event clears that level and also unchecks all-events.
        fragment.goalsSwitch.setChecked(false);
        assertFalse(favorites.basketStore.isBasketStarred("7"));
        assertFalse(fragment.allEventsSwitch.isChecked());
    }

    @Test
    public void competitionGoalsAloneCheckAllEventsOnlyWithoutVideo() {
        // With video not compatible, goals alone on competition "12" writes it as both a team
        // favourite and a competition favourite, and all-events becomes checked.
        NotificationLevelFragment noVideo = screen(NotificationLevelFragment.NotificationMode.FOOTBALL_COMPETITION, "12", false);
        noVideo.goalsSwitch.setChecked(true);
        assertTrue(favorites.writer.isTeamFavorite("12"));
        assertTrue(favorites.isCompetitionFavorite("12"));
        assertTrue(noVideo.allEventsSwitch.isChecked());

        // A separate id, "13", keeps the first screen's stored levels apart. With video
        // compatible, goals alone leaves all-events unchecked.
        NotificationLevelFragment video = screen(NotificationLevelFragment.NotificationMode.FOOTBALL_COMPETITION, "13", true);
        video.goalsSwitch.setChecked(true);
        assertFalse(video.allEventsSwitch.isChecked());
    }

    @Test
    public void withoutAnIdTheMatchDefaultsAreSaved() {
        // With a null id the levels are written under the match default keys read back below.
        NotificationLevelFragment fragment = screen(NotificationLevelFragment.NotificationMode.FOOTBALL_MATCH, null, false);

        fragment.allEventsSwitch.setChecked(true);
        fragment.koSwitch.setChecked(false);

        // Turning kickoff off after all-events clears only that default. The result default stays
        // on.
        assertFalse(favorites.reader.isTeamWatched("Match_Default_Kickoff_Favorite"));
        assertTrue(favorites.reader.isTeamWatched("Match_Default_Result_Favorite"));
    }
}
