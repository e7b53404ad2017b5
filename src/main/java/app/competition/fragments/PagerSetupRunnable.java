/*
 * Configures the competition page's ViewPager and tab bar from a TabsPagerAdapter. It sets the
 * margin, attaches the adapter, gives each tab a custom view and picks the first page by layout
 * direction. The filter icon that matches the direction is shown, and a page-change listener is
 * registered last.
 */
package app.competition.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nornera.dependency.ads.R;

import java.util.Locale;

import app.datetime.AppUtils;
import app.datetime.LocaleUtils;
import app.competition.paper.TabsPagerAdapter;

public final class PagerSetupRunnable implements Runnable {
    public final CompetitionFragment fragment;
    public final TabsPagerAdapter adapter;

    @Override
    public final void run() {
        CompetitionFragment fragmentRef = this.fragment;
        TabsPagerAdapter adapterRef = this.adapter;
        fragmentRef.viewPager.setPageMargin(AppUtils.dpToPx(10.0F));
        fragmentRef.viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar);
        fragmentRef.viewPager.setAdapter(null);
        // The limit keeps every tab's page alive: with 4 tabs it is 3. ViewPager raises values
        // below 1 to 1, so a single tab still gets 1.
        fragmentRef.viewPager.setOffscreenPageLimit(fragmentRef.tabFragments.size() - 1);
        fragmentRef.viewPager.setAdapter(adapterRef);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // it. The loop assumes the adapter yields one tab per entry in tabFragments, since
        // getTabAt returns null past the end.
        fragmentRef.tabLayout.setupWithViewPager(fragmentRef.viewPager);

        for (int i = 0; i < fragmentRef.tabFragments.size(); i++) {
            fragmentRef.tabLayout.getTabAt(i).setCustomView(adapterRef.createTabView(i));
        }
        // RTL layouts start on the last page, which appears first visually, and show the left
        // filter icon.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            ViewPager viewPager = fragmentRef.viewPager;
            // With 4 pages this selects index 3.
            viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
            fragmentRef.leftFilterIcon.setVisibility(View.VISIBLE);
            fragmentRef.rightFilterIcon.setVisibility(View.GONE);
        } else {
            fragmentRef.viewPager.setCurrentItem(0);
            fragmentRef.leftFilterIcon.setVisibility(View.GONE);
            fragmentRef.rightFilterIcon.setVisibility(View.VISIBLE);
        }

        // It is added after the initial setCurrentItem, so the starting selection is not reported
        // to it.
        fragmentRef.viewPager.addOnPageChangeListener(new CompetitionPageChangeListener(fragmentRef, adapterRef));
    }

    public PagerSetupRunnable(CompetitionFragment fragment, TabsPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
