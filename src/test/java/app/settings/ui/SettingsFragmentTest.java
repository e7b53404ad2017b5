package app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import app.tabs.model.TabFragmentType;

/**
 * The settings (more) tab of the main screen: the fragment is injected through the application's
 * graph, lists its rows when its tab is shown, and a tap on "rate us" opens the store page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void listsTheRowsAndRateUsOpensTheStorePage() {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        RecyclerView list = main.find(SettingsFragment.class).recyclerView;

        // The rows are counted from the adapter, so this check needs no layout.
        assertTrue(list.getAdapter().getItemCount() > 10);
        // Tall enough for every row, so each one has a view to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View rateUs = null;
        // Stops at the first row of type RATE_US; the test fails if no row has that type.
        for (int i = 0; i < list.getChildCount() && rateUs == null; i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof SettingsRowDelegate.SettingsRowHolder
                    && ((SettingsRowDelegate.SettingsRowHolder) holder).rowType == SettingsRow.SettingsRowType.RATE_US) {
                rateUs = holder.itemView;
            }
        }
        assertNotNull(rateUs);
        // A down and an up 50 ms later make a tap at (1, 1) on the row.
        long now = SystemClock.uptimeMillis();
        rateUs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        rateUs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));

        // The store page is started as a plain activity, not for a result.
        Intent store = shadowOf(main.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The package comes from the activity, so the URL matches whatever package the app is
        // built with.
        assertEquals("market://details?id=" + main.activity.getPackageName(), store.getDataString());
    }
}
