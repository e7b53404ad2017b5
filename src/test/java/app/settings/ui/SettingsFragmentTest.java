package app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.adapter.SettingsRowDelegate;

/**
 * The settings (more) screen as the program builds it: the fragment is injected through the
 * application's graph, lists its rows when it is shown, and a tap on "rate us" opens the store page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** Stands in for the main screen, which the fragment asks to open the other settings screens. */
    public static class HostActivity extends FragmentActivity implements SettingsNavigationCallbacks {
        @Override public void showSettingsDialog(FragmentManager fragmentManager) { }
        @Override public void showLanguageDialog(FragmentManager fragmentManager) { }
        @Override public void showNotificationsDialog(FragmentManager fragmentManager) { }
        @Override public void showPrivacyDialog(FragmentManager fragmentManager) { }
        @Override public void showLogoutDialog(FragmentManager fragmentManager) { }
        @Override public void showDeleteAccountDialog(FragmentManager fragmentManager) { }
    }

    @Test
    public void listsTheRowsAndRateUsOpensTheStorePage() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.setTheme(com.nakko.android.voetbalzone.R.style.AppTheme);
        SettingsFragment fragment = new SettingsFragment();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, fragment).hide(fragment).commitNow();
        // The main screen shows a screen by un-hiding it; that is when the rows are built.
        fragments.beginTransaction().show(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.recyclerView;
        assertTrue(list.getAdapter().getItemCount() > 10);
        // Tall enough for every row, so each one has a view to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View rateUs = null;
        for (int i = 0; i < list.getChildCount() && rateUs == null; i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof SettingsRowDelegate.SettingsRowHolder
                    && ((SettingsRowDelegate.SettingsRowHolder) holder).rowType == SettingsRow.SettingsRowType.RATE_US) {
                rateUs = holder.itemView;
            }
        }
        assertNotNull(rateUs);
        long now = SystemClock.uptimeMillis();
        rateUs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        rateUs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
