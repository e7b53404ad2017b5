/*
 * Shows or hides the tab bar's edge filter images as pages are selected, so an edge with no more
 * tabs beyond it loses its filter.
 */
package app.basket.player;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.competition.paper.TabsPagerAdapter;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabsPagerAdapter adapter;
    public final PlayerFragment fragment;

    @Override
    public void onPageScrollStateChanged(int i2) {
    }

    @Override
    public void onPageScrolled(int i2, float f2, int i3) {
    }

    public TabPageChangeListener(PlayerFragment playerFragment, TabsPagerAdapter tabsPagerAdapter) {
        this.fragment = playerFragment;
        this.adapter = tabsPagerAdapter;
    }

    @Override
    public void onPageSelected(int i2) {
        ImageView imageView;
        int i3;
        // With 3 pages, page 2 (the last) shows the left filter and hides the right, page 0 shows
        // the right and hides the left, and page 1 shows both. With 1 page, page 0 is both first
        // and last and reaches the middle branch, so both filters show.
        if (i2 != 0 && i2 == this.adapter.getCount() - 1) {
            this.fragment.leftFilter.setVisibility(View.VISIBLE);
            imageView = this.fragment.rightFilter;
            i3 = View.GONE;
        } else if (i2 != 0 || i2 == this.adapter.getCount() - 1) {
            this.fragment.rightFilter.setVisibility(View.VISIBLE);
            this.fragment.leftFilter.setVisibility(View.VISIBLE);
            return;
        } else {
            this.fragment.rightFilter.setVisibility(View.VISIBLE);
            imageView = this.fragment.leftFilter;
            i3 = View.GONE;
        }
        imageView.setVisibility(i3);
    }
}
