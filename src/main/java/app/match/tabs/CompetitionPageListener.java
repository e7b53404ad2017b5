/*
 * Toggles the left and right filter images beside the tabs whenever the pager's selected page
 * changes.
 */
package app.match.tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.competition.paper.FragmentPagerList;

public class CompetitionPageListener implements ViewPager.OnPageChangeListener {

    public final FragmentPagerList adapter;
    public final CompetitionFragment fragment;

    public CompetitionPageListener(CompetitionFragment fragment, FragmentPagerList adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * On the last page of several only the left filter shows, and on the first of several only the
     * right; a single page or a middle page shows both. With two pages, position 1 shows the left
     * only and position 0 the right only.
     */
    @Override
    public void onPageSelected(int position) {
        if (position != 0 && position == adapter.getCount() - 1) {
            fragment.leftFilter.setVisibility(View.VISIBLE);
            fragment.rightFilter.setVisibility(View.GONE);
        } else if (position == 0 && position != adapter.getCount() - 1) {
            fragment.rightFilter.setVisibility(View.VISIBLE);
            fragment.leftFilter.setVisibility(View.GONE);
        } else {
            fragment.rightFilter.setVisibility(View.VISIBLE);
            fragment.leftFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetInt) {
    }
}
