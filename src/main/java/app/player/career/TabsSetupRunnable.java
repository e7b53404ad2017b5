/*
 * Builds the pager and tab strip once the tab fragments are known; PlayerFragment.showItems posts
 * it through runOnUiThread. It sets a 10dp page margin, keeps every page alive offscreen, attaches
 * the adapter, gives each tab the adapter's custom view, then picks the starting page and edge
 * shadows before registering TabPageChangeListener.
 */
package app.player.career;

import android.view.View;

import app.datetime.AppUtils;
import app.datetime.LocaleUtils;
import app.competition.paper.TabsPagerAdapter;

import com.nornera.dependency.ads.R;

import java.util.Locale;

public final class TabsSetupRunnable implements Runnable {
    public final PlayerFragment fragment;
    public final TabsPagerAdapter pagerAdapter;

    public TabsSetupRunnable(PlayerFragment fragment, TabsPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerFragment fragment = this.fragment;
        TabsPagerAdapter pagerAdapter = this.pagerAdapter;
        fragment.viewPager.setPageMargin(AppUtils.dpToPx(10.0f));
        fragment.viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar);
        // size - 1 keeps every page in memory; with 4 fragments, 3 stay offscreen beside the
        // current one.
        fragment.viewPager.setOffscreenPageLimit(fragment.fragments.size() - 1);
        fragment.viewPager.setAdapter(pagerAdapter);
        fragment.tabs.setupWithViewPager(fragment.viewPager);
        for (int position = 0; position < fragment.fragments.size(); position++) {
            // Runs after setupWithViewPager, which creates the tabs from the adapter, so each
            // position here already has a tab to take the custom view.
            fragment.tabs.getTabAt(position).setCustomView(pagerAdapter.createTabView(position));
        }
        // In right-to-left locales the fragment list was reversed, so the last index holds the
        // first logical tab. The shadows are set by hand because the page listener is only added
        // afterwards.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            fragment.viewPager.setCurrentItem(fragment.viewPager.getAdapter().getCount() - 1);
            fragment.leftFilter.setVisibility(View.VISIBLE);
            fragment.rightFilter.setVisibility(View.GONE);
        } else {
            fragment.viewPager.setCurrentItem(0);
            fragment.leftFilter.setVisibility(View.GONE);
            fragment.rightFilter.setVisibility(View.VISIBLE);
        }
        fragment.viewPager.addOnPageChangeListener(new TabPageChangeListener(fragment, pagerAdapter));
    }
}
