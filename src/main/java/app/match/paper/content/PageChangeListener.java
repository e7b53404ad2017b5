/*
 * Keeps the two tab-edge filter views in step with the selected page and asks the fragment's video
 * listener, if set, to refresh on every selection. Scroll callbacks are ignored.
 */
package app.match.paper.content;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.competition.paper.TabsPagerAdapter;
import h.n.k.matchpage.MatchPageListener;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MatchFragment fragment;
    public final TabsPagerAdapter pagerAdapter;

    public PageChangeListener(MatchFragment matchFragment, TabsPagerAdapter tabsPagerAdapter) {
        this.fragment = matchFragment;
        this.pagerAdapter = tabsPagerAdapter;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Last page of several: only the left filter shows. With 3 pages, position 2 hides the
        // right one.
        if (position != 0 && position == this.pagerAdapter.getCount() - 1) {
            this.fragment.tabsLeftFilter.setVisibility(View.VISIBLE);
            this.fragment.tabsRightFilter.setVisibility(View.GONE);
        } else if (position == 0 && position != this.pagerAdapter.getCount() - 1) {
            this.fragment.tabsRightFilter.setVisibility(View.VISIBLE);
            this.fragment.tabsLeftFilter.setVisibility(View.GONE);
        } else {
            this.fragment.tabsRightFilter.setVisibility(View.VISIBLE);
            this.fragment.tabsLeftFilter.setVisibility(View.VISIBLE);
        }
        MatchPageListener matchPageListener = this.fragment.videoListener;
        if (matchPageListener != null) {
            matchPageListener.onRefresh();
        }
    }
}
