/*
 * Runnable that binds the team fragment's view pager and tab layout to a tab adapter and gives
 * each tab its custom view. It then picks the start page by layout direction and registers a
 * TabPageChangeListener for later page changes. The order matters: the adapter is detached, the
 * tab layout is bound to the pager, and then the adapter is set, so the tabs exist before getTabAt
 * is used.
 */
package app.team.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nornera.dependency.ads.R;

import app.datetime.AppUtils;
import app.datetime.LocaleUtils;
import app.competition.paper.TabsPagerAdapter;

import java.util.Locale;

public final class PagerSetupTask implements Runnable {
    public final TeamFragment fragment;
    public final TabsPagerAdapter adapter;

    @Override
    public final void run() {
        TeamFragment fragment = this.fragment;
        TabsPagerAdapter adapter = this.adapter;
        int position = 0;
        // Pages are separated by a 10 dp margin that uses the tab bar colour resource.
        fragment.viewPager.setPageMargin(AppUtils.dpToPx(10.0F));
        fragment.viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar);
        fragment.viewPager.setAdapter(null);
        ViewPager pager = fragment.viewPager;
        // Keeps every tab page alive. For example, with 4 tab fragments the limit is 3, so no page
        // is destroyed and rebuilt while swiping.
        int offscreenLimit = fragment.tabFragments.size() - 1;
        pager.setOffscreenPageLimit(offscreenLimit);
        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
        fragment.viewPager.setAdapter(adapter);

        while (position < fragment.tabFragments.size()) {
            fragment.tabLayout.getTabAt(position).setCustomView(adapter.createTabView(position));
            ++position;
        }

        Locale locale = Locale.getDefault();
        // In right-to-left locales the last page is shown first and only the left filter view is
        // visible; otherwise the pager starts at page 0 with only the right filter view visible,
        // matching what TabPageChangeListener does for those pages.
        if (LocaleUtils.isRightToLeft(locale)) {
            fragment.viewPager.setCurrentItem(fragment.viewPager.getAdapter().getCount() - 1);
            fragment.leftFilterView.setVisibility(View.VISIBLE);
            fragment.rightFilterView.setVisibility(View.GONE);
        } else {
            fragment.viewPager.setCurrentItem(0);
            fragment.leftFilterView.setVisibility(View.GONE);
            fragment.rightFilterView.setVisibility(View.VISIBLE);
        }

        fragment.viewPager.addOnPageChangeListener(new TabPageChangeListener(fragment, adapter));
    }

    public PagerSetupTask(TeamFragment fragment, TabsPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
