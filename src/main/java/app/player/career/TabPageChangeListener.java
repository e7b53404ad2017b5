/*
 * Keeps the edge shadow images beside the tab strip in step with the selected page. On the last
 * page only leftFilter shows, on the first page only rightFilter shows, and otherwise both show.
 * Scroll callbacks are ignored.
 */
package app.player.career;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.competition.paper.TabsPagerAdapter;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabsPagerAdapter adapter;
    public final PlayerFragment fragment;

    public TabPageChangeListener(PlayerFragment fragment, TabsPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPix) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // With 4 pages: position 3 shows only the left shadow, 0 only the right, and 1 or 2 both.
        // With 1 page, position 0 is both first and last, so it falls to the last branch and both
        // show.
        if (position != 0 && position == this.adapter.getCount() - 1) {
            this.fragment.leftFilter.setVisibility(View.VISIBLE);
            this.fragment.rightFilter.setVisibility(View.GONE);
        } else if (position == 0 && position != this.adapter.getCount() - 1) {
            this.fragment.rightFilter.setVisibility(View.VISIBLE);
            this.fragment.leftFilter.setVisibility(View.GONE);
        } else {
            this.fragment.rightFilter.setVisibility(View.VISIBLE);
            this.fragment.leftFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}
