/*
 * Configures the player page's tab pager once the fragments are built: page margins, adapter, tab
 * views, the starting page and the edge filters. Last it adds the listener that keeps those
 * filters in step with the selected page.
 */
package app.basket.player;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.datetime.AppUtils;
import app.datetime.LocaleUtils;
import app.competition.paper.TabsPagerAdapter;

import com.nornera.dependency.ads.R;

import java.util.Locale;

public final class TabsSetupTask implements Runnable {
    public final PlayerFragment fragment;
    public final TabsPagerAdapter pagerAdapter;

    @Override
    public final void run() {
        PlayerFragment playerFragment = this.fragment;
        TabsPagerAdapter tabsPagerAdapter = this.pagerAdapter;
        playerFragment.viewPager.setPageMargin(AppUtils.dpToPx(10.0f));
        playerFragment.viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar);
        // Keeps every page except the current one alive; for example, 4 tabs give a limit of 3.
        playerFragment.viewPager.setOffscreenPageLimit(playerFragment.fragments.size() - 1);
        playerFragment.viewPager.setAdapter(tabsPagerAdapter);
        playerFragment.tabLayout.setupWithViewPager(playerFragment.viewPager);
        // Each tab gets the adapter's custom view for its position; the loop expects one tab per
        // fragment.
        for (int i2 = 0; i2 < playerFragment.fragments.size(); i2++) {
            playerFragment.tabLayout.getTabAt(i2).setCustomView(tabsPagerAdapter.createTabView(i2));
        }
        // Right-to-left layouts start on the last page, which holds the first tab after the
        // reversal in showItems, so only the left filter shows.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            ViewPager viewPager = playerFragment.viewPager;
            viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
            playerFragment.leftFilter.setVisibility(View.VISIBLE);
            playerFragment.rightFilter.setVisibility(View.GONE);
        } else {
            playerFragment.viewPager.setCurrentItem(0);
            playerFragment.leftFilter.setVisibility(View.GONE);
            playerFragment.rightFilter.setVisibility(View.VISIBLE);
        }
        playerFragment.viewPager.addOnPageChangeListener(new TabPageChangeListener(playerFragment, tabsPagerAdapter));
    }

    public TabsSetupTask(PlayerFragment playerFragment, TabsPagerAdapter tabsPagerAdapter) {
        this.fragment = playerFragment;
        this.pagerAdapter = tabsPagerAdapter;
    }
}
