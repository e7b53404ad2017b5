/*
 * Keeps the left and right edge filters of the team tabs in step with the selected pager page; the
 * scroll callbacks are left empty.
 */
package app.basketball.team;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final BasketTeamFragment fragment;
    public final BasketTeamPagerAdapter pagerAdapter;

    public PageChangeListener(BasketTeamFragment fragment, BasketTeamPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Shows the tab edge filters depending on whether the first or last page is selected
    @Override
    public void onPageSelected(int position) {
        // With 3 pages, position 2 shows only the left filter, position 0 only the right, and
        // position 1 both. With a single page, position 0 is both first and last, so it falls to
        // the else branch and shows both.
        if (position != 0 && position == pagerAdapter.getCount() - 1) {
            fragment.tabsLeftFilter.setVisibility(View.VISIBLE);
            fragment.tabsRightFilter.setVisibility(View.GONE);
        } else if (position == 0 && position != pagerAdapter.getCount() - 1) {
            fragment.tabsRightFilter.setVisibility(View.VISIBLE);
            fragment.tabsLeftFilter.setVisibility(View.GONE);
        } else {
            fragment.tabsRightFilter.setVisibility(View.VISIBLE);
            fragment.tabsLeftFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
