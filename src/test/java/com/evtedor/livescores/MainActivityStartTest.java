package com.evtedor.livescores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.main.MainTabsFragment;
import app.tabs.model.TabFragmentType;

/**
 * The main screen: injected by the application's graph, it puts the bottom tabs screen into
 * activity_main_container, with the home matches tab among its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void mainScreenShowsTheTabsWithTheMatchesTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        assertTrue(first instanceof MainTabsFragment);
        MainTabsFragment tabs = (MainTabsFragment) first;
        assertTrue(tabs.tabItems.contains(TabFragmentType.FRAGMENT_MATCHES_LIST));
        assertEquals(tabs.tabItems.size(), tabs.tabLayout.getTabCount());
    }
}
