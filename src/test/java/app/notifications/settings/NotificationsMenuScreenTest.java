/*
 * Drives the settings tab under Robolectric. It taps the Notifications row, waits for the menu's
 * adapter to fill and checks that the default notifications text is shown. It then clicks through
 * to the push settings and waits for their list. Two classes share the name NotificationsFragment,
 * so the push settings one is written fully qualified.
 */
package app.notifications.settings;

import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.ui.SettingsFragment;
import app.tabs.model.TabFragmentType;

/**
 * The settings tab's Notifications row opens the notification menu, which lists its rows as it is
 * shown; its default notifications row opens the push settings, which list theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsMenuScreenTest {

    @Test
    public void theNotificationsRowOpensTheMenuWithItsRowsAndThePushSettings() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        MainScreen.tapSettingsRow(main.find(SettingsFragment.class).recyclerView, SettingsRow.SettingsRowType.NOTIFICATIONS);
        MainScreen.idle();
        NotificationsFragment menu = main.find(NotificationsFragment.class);

        // The items arrive asynchronously, so the test waits before reading rows.
        MainScreen.await(() -> !menu.adapter.items.isEmpty());
        String defaults = menu.getString(com.nornera.dependency.ads.R.string.default_notifications);
        assertTrue(MainScreen.shows(menu.recyclerView, defaults));
        for (int i = 0; i < menu.adapter.getItemCount(); i++) {
            // Every row of view type 3 is clicked through its container; the holder lookup returns
            // null for a row that is not laid out, and reading container from it would then throw.
            if (menu.adapter.getItemViewType(i) == 3) {
                ((NotificationsAdapter.SettingsRowViewHolder) menu.recyclerView.findViewHolderForAdapterPosition(i)).container.performClick();
            }
        }
        MainScreen.idle();
        app.basket.notifications.ui.NotificationsFragment pushSettings = main.find(app.basket.notifications.ui.NotificationsFragment.class);

        MainScreen.await(() -> !pushSettings.adapter.items.isEmpty());
        // The competitions label is read through the menu's resources and only has to appear
        // somewhere in the push settings list.
        assertTrue(MainScreen.shows(pushSettings.recyclerView, menu.getString(com.nornera.dependency.ads.R.string.competitions_lower)));
    }
}
