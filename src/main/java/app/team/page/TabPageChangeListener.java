package app.team.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.competition.paper.TabsPagerAdapter;

/**
 * Keeps the previous/next tab arrows in step with the selected page, whose index runs from 0 to
 * getCount() - 1.
 */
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
        // With a single page, position 0 is both first and last, so the first branch is skipped
        // and both arrows stay visible.
        if (position != 0 && position == pagerAdapter.getCount() - 1) {
            fragment.previousTabArrow.setVisibility(View.VISIBLE);
            fragment.nextTabArrow.setVisibility(View.GONE);
        } else if (position == 0) {
            // Only reached when the adapter holds exactly one page.
            if (position == pagerAdapter.getCount() - 1) {
                fragment.nextTabArrow.setVisibility(View.VISIBLE);
                fragment.previousTabArrow.setVisibility(View.VISIBLE);

            } else {
                fragment.nextTabArrow.setVisibility(View.VISIBLE);
                fragment.previousTabArrow.setVisibility(View.GONE);
            }
        } else {
            // A middle page has neighbours on both sides, so both arrows show.
            fragment.nextTabArrow.setVisibility(View.VISIBLE);
            fragment.previousTabArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
