/*
 * Sets up the fragment's pager and tab strip for a list of pages with a supplied adapter, then
 * records the pages and attaches a page change listener. Margins and the offscreen limit are set
 * first. On a refresh, the old views and adapter are dropped before the new adapter is bound. Each
 * tab gets the adapter's custom view. The start page and the visible edge filter depend on the
 * default locale's text direction.
 */
package app.match.paper.content;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.datetime.AppUtils;
import app.datetime.LocaleUtils;
import app.competition.paper.TabsPagerAdapter;

import com.nornera.dependency.ads.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class PagerSetupTask implements Runnable {
    public final MatchFragment fragment;
    public final ArrayList pageItems;
    public final Boolean isRefresh;
    public final TabsPagerAdapter pagerAdapter;

    @Override // java.lang.Runnable
    public final void run() {
        MatchFragment matchFragment = this.fragment;
        ArrayList arrayList = this.pageItems;
        Boolean bool = this.isRefresh;
        TabsPagerAdapter tabsPagerAdapter = this.pagerAdapter;
        matchFragment.viewPager.setPageMargin(AppUtils.dpToPx(10.0f));
        matchFragment.viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar);
        // Keeps all other pages alive, so 4 pages give a limit of 3. An empty list gives -1, which
        // ViewPager raises to its minimum of 1.
        matchFragment.viewPager.setOffscreenPageLimit(arrayList.size() - 1);
        if (bool.booleanValue()) {
            // Clearing the views and unsetting the adapter first makes the pager build every page
            // from the new adapter.
            matchFragment.viewPager.removeAllViews();
            matchFragment.viewPager.setAdapter(null);
            matchFragment.viewPager.setAdapter(tabsPagerAdapter);
            tabsPagerAdapter.notifyDataSetChanged();
        } else {
            matchFragment.viewPager.setAdapter(tabsPagerAdapter);
        }
        // This recreates the tabs from the pager's adapter, so the custom views below must be set
        // after this call.
        matchFragment.tabLayout.setupWithViewPager(matchFragment.viewPager);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tabAt = matchFragment.tabLayout.getTabAt(i);
            // This relies on the tab count matching the page list size, and a missing tab throws.
            Objects.requireNonNull(tabAt);
            tabAt.setCustomView(tabsPagerAdapter.createTabView(i));
        }
        // Right-to-left: start on the last page and show only the left filter, as
        // PageChangeListener does for the last page.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            ViewPager viewPager = matchFragment.viewPager;
            PagerAdapter adapter = viewPager.getAdapter();
            Objects.requireNonNull(adapter);
            viewPager.setCurrentItem(adapter.getCount() - 1);
            matchFragment.tabsLeftFilter.setVisibility(View.VISIBLE);
            matchFragment.tabsRightFilter.setVisibility(View.GONE);
        } else {
            matchFragment.viewPager.setCurrentItem(0);
            matchFragment.tabsLeftFilter.setVisibility(View.GONE);
            matchFragment.tabsRightFilter.setVisibility(View.VISIBLE);
        }
        // Keeps a copy, so later changes to the passed list do not reach the fragment.
        matchFragment.fragmentPages = new ArrayList<>(arrayList);
        // Each run adds one more listener to the pager.
        matchFragment.viewPager.addOnPageChangeListener(new PageChangeListener(matchFragment, tabsPagerAdapter));
    }

    public PagerSetupTask(MatchFragment matchFragment, ArrayList arrayList, Boolean bool, TabsPagerAdapter tabsPagerAdapter) {
        this.fragment = matchFragment;
        this.pageItems = arrayList;
        this.isRefresh = bool;
        this.pagerAdapter = tabsPagerAdapter;
    }
}
