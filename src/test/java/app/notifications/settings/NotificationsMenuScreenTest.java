package app.notifications.settings;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.adapter.SettingsRowDelegate;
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
        tap(main.find(SettingsFragment.class).recyclerView, SettingsRow.SettingsRowType.NOTIFICATIONS);
        MainScreen.idle();
        NotificationsFragment menu = main.find(NotificationsFragment.class);

        MainScreen.await(() -> !menu.adapter.items.isEmpty());
        String defaults = menu.getString(com.nornera.dependency.ads.R.string.default_notifications);
        assertTrue(MainScreen.shows(menu.recyclerView, defaults));
        for (int i = 0; i < menu.adapter.getItemCount(); i++) {
            if (menu.adapter.getItemViewType(i) == 3) {
                ((NotificationsAdapter.SettingsRowViewHolder) menu.recyclerView.findViewHolderForAdapterPosition(i)).container.performClick();
            }
        }
        MainScreen.idle();
        app.basket.notifications.ui.NotificationsFragment pushSettings = main.find(app.basket.notifications.ui.NotificationsFragment.class);

        MainScreen.await(() -> !pushSettings.adapter.items.isEmpty());
        assertTrue(MainScreen.shows(pushSettings.recyclerView, menu.getString(com.nornera.dependency.ads.R.string.competitions_lower)));
    }

    /** Touches the settings row of the type, as a finger does (the rows react to touch). */
    private static void tap(RecyclerView list, SettingsRow.SettingsRowType type) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof SettingsRowDelegate.SettingsRowHolder && ((SettingsRowDelegate.SettingsRowHolder) holder).rowType == type) {
                long now = SystemClock.uptimeMillis();
                holder.itemView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
                holder.itemView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
                return;
            }
        }
        throw new AssertionError("no row " + type);
    }
}
