/*
 * Page-change listener that sets the left and right filter views by where the selected page sits.
 * With more than one page, the left view hides on the first page, the right view hides on the last
 * page, and both show in between. A single page shows both.
 */
package app.team.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.competition.paper.TabsPagerAdapter;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TeamFragment fragment;
    public final TabsPagerAdapter pagerAdapter;

    public TabPageChangeListener(TeamFragment fragment, TabsPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Last page of several: only the left view is shown. For example, with 3 pages, position 2
        // lands here.
        if (position != 0 && position == pagerAdapter.getCount() - 1) {
            fragment.leftFilterView.setVisibility(View.VISIBLE);
            fragment.rightFilterView.setVisibility(View.GONE);
        } else if (position == 0) {
            // With a one-page adapter, page 0 is both the first and the last page, so both views
            // are shown.
            if (position == pagerAdapter.getCount() - 1) {
                fragment.rightFilterView.setVisibility(View.VISIBLE);
                fragment.leftFilterView.setVisibility(View.VISIBLE);

            } else {
                fragment.rightFilterView.setVisibility(View.VISIBLE);
                fragment.leftFilterView.setVisibility(View.GONE);
            }
        } else {
            // Middle pages, for example position 1 of 3, show both views.
            fragment.rightFilterView.setVisibility(View.VISIBLE);
            fragment.leftFilterView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
