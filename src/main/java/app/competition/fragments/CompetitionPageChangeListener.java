/*
 * Shows or hides CompetitionFragment's left and right filter icons as pages are selected, so each
 * icon appears only where there is a page on that side to move to.
 */
package app.competition.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.competition.paper.TabsPagerAdapter;

public class CompetitionPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CompetitionFragment fragment;
    public final TabsPagerAdapter pagerAdapter;

    public CompetitionPageChangeListener(final CompetitionFragment fragment, final TabsPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        // On a last page that is not also the first, only the left icon shows. On a first page
        // that is not also the last, only the right icon shows. Middle pages, and the single page
        // of a one-page pager, fall through to show both. For example, with 3 pages, position 2
        // shows only the left icon.
        if (position != 0 && position == pagerAdapter.getCount() - 1) {
            fragment.leftFilterIcon.setVisibility(View.VISIBLE);
            fragment.rightFilterIcon.setVisibility(View.GONE);
        } else if (position == 0 && position != pagerAdapter.getCount() - 1) {
            fragment.rightFilterIcon.setVisibility(View.VISIBLE);
            fragment.leftFilterIcon.setVisibility(View.GONE);
        } else {
            fragment.rightFilterIcon.setVisibility(View.VISIBLE);
            fragment.leftFilterIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
