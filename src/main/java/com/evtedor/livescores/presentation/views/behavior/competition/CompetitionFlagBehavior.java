/*
 * Moves and fades a flag ImageView in a CoordinatorLayout as a sibling AppBarLayout scrolls.
 * layoutDependsOn ties the flag to the app bar, so the coordinator calls onDependentViewChanged on
 * each app bar change, and that call hands off to updateFlag. updateFlag reads a scroll percent,
 * taking 0 as collapsed and 100 as expanded, and sets the flag's alpha, scale and vertical offset
 * from it. The state field is kept between callbacks so that each end is applied only once, while
 * every step in between is applied.
 */
package com.evtedor.livescores.presentation.views.behavior.competition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.content.mapper.ContentMapper;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;

public class CompetitionFlagBehavior extends CoordinatorLayout.Behavior {

    public final Context context;
    public float flagSize;
    public float toolbarSize;
    public float topMargin;

    /**
     * Starts as EXPANDED, so a first callback that already reports 100 is skipped and the flag
     * keeps its layout values until the percent moves.
     */
    public ScrollState state = ScrollState.EXPANDED;

    public CompetitionFlagBehavior(Context context, AttributeSet attrs) {

        this.context = context;
        // flagSize is not read here; initFlagSize loads it on the first update instead.
        toolbarSize = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_flag_size_toolbar);
        topMargin = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_flag_top_margin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return (dependsOnAppBar(dependency));
    }

    public boolean dependsOnAppBar(View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The cast needs this behavior to be attached to an ImageView; any other child type throws
        // ClassCastException.
        return updateFlag((ImageView) child, dependency);
    }

    public boolean updateFlag(ImageView flag, View dependency) {
        // Must run before the size formula below, which reads flagSize.
        initFlagSize();
        final float scrollPercent = ContentMapper.getScrollPercent((AppBarLayout) dependency);
        final ScrollState newState;
        if (scrollPercent == 0) {
            newState = ScrollState.COLLAPSED;
        } else if (scrollPercent == 100) {
            newState = ScrollState.EXPANDED;
        } else {
            newState = ScrollState.IDLE;
        }
        // Update once when reaching a collapsed or expanded end, and on every intermediate step
        if (newState == ScrollState.COLLAPSED && state != ScrollState.COLLAPSED ||
                newState == ScrollState.EXPANDED && state != ScrollState.EXPANDED ||
                newState == ScrollState.IDLE) {
            state = newState;
            float newSize = flagSize - (flagSize - toolbarSize) * scrollPercent / 100;
            // Example: with flagSize 100 and toolbarSize 40, a percent of 100 gives newSize 40 and
            // alphaPercent 0.8, so alpha is 0.2; at 0, newSize is 100 and alphaPercent is 2,
            // capped to 1, so the flag is fully transparent.
            float alphaPercent = (newSize * 2) / flagSize;
            alphaPercent = alphaPercent > 1 ? 1 : alphaPercent;
            flag.setAlpha(1 - alphaPercent);
            // This reduces to scrollPercent / 100, so 50 gives a scale of 0.5 and 0 gives a scale
            // of 0.
            float scale = 1 - (100 - scrollPercent) / 100;
            flag.setScaleX(scale);
            flag.setScaleY(scale);
            // The offset runs from -topMargin at 0 to 0 at 100, so at 50 the flag sits half of
            // topMargin above its layout position.
            float toAnimate = scrollPercent / 100 * topMargin - topMargin;
            flag.setTranslationY(toAnimate);
        }
        // Returns true on every call, skipped ones included, which tells CoordinatorLayout that
        // the child changed.
        return true;
    }

    public final void initFlagSize() {
        // Zero doubles as the not-loaded marker, so a dimension that resolves to 0 is read again
        // on every update.
        if (flagSize == 0) {
            flagSize = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_flag_size);
        }
    }

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
