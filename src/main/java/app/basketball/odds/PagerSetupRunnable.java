/*
 * Wires the fragment's match ViewPager to a tab adapter and its TabLayout. It sets the page
 * margin, keeps pages in memory, attaches the adapter, links the tabs and gives each tab its
 * custom view from the adapter. It then picks the start page and the visible edge filter by layout
 * direction, and adds the page change listener last.
 */
package app.basketball.odds;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nornera.dependency.ads.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import app.competition.paper.TabsPagerAdapter;
import app.datetime.AppUtils;
import app.datetime.LocaleUtils;

public final class PagerSetupRunnable implements Runnable {
    public final BasketMatchFragment fragment;
    public final TabsPagerAdapter adapter;

    @Override
    public final void run() {
        ViewPager pager = fragment.matchViewPager;
        pager.setPageMargin(AppUtils.dpToPx(10.0F));
        fragment.matchViewPager.setPageMarginDrawable(R.color.DesignColorTabsBar);
        // A limit of one less than the page count keeps every page alive; for example, 4 pages
        // give a limit of 3.
        fragment.matchViewPager.setOffscreenPageLimit(fragment.tabPages.size() - 1);
        fragment.matchViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, so it must run before getTabAt.
        // Tabs that come back null are skipped.
        fragment.tabLayout.setupWithViewPager(fragment.matchViewPager);
        int size = fragment.tabPages.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = fragment.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
        // Right-to-left layouts start on the last page
        if (LocaleUtils.isRtl(Locale.getDefault())) {
            ViewPager rtlPager = fragment.matchViewPager;
            PagerAdapter pagerAdapter = rtlPager.getAdapter();
            // For 3 pages the current item is 2; with no adapter it is 0.
            rtlPager.setCurrentItem(pagerAdapter != null ? pagerAdapter.getCount() - 1 : 0);
            // Only one edge filter is visible at a time: the left one in right-to-left layouts,
            // the right one otherwise.
            fragment.tabsLeftFilter.setVisibility(View.VISIBLE);
            fragment.tabsRightFilter.setVisibility(View.GONE);
        } else {
            fragment.matchViewPager.setCurrentItem(0);
            fragment.tabsLeftFilter.setVisibility(View.GONE);
            fragment.tabsRightFilter.setVisibility(View.VISIBLE);
        }
        // The listener gets the same adapter and fragment, and is added only after the start page
        // is set.
        fragment.matchViewPager.addOnPageChangeListener(new TabPageChangeListener(adapter, fragment));
    }

    public PagerSetupRunnable(BasketMatchFragment basketMatchFragment, TabsPagerAdapter tabsPagerAdapter) {
        this.fragment = basketMatchFragment;
        this.adapter = tabsPagerAdapter;
    }
}
