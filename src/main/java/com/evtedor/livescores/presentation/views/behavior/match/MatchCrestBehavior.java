/*
 * Shrinks and lifts a crest ImageView in a CoordinatorLayout as a sibling AppBarLayout scrolls.
 * layoutDependsOn links the crest to the app bar, and each app bar change reaches updateCrest
 * through onDependentViewChanged. updateCrest takes the scroll percent, treating 0 as collapsed
 * and 100 as expanded. It scales the crest between its full size and the toolbar size and moves it
 * up by the gap between the two margins. The state field is kept across callbacks so that the
 * collapsed and expanded ends are applied once each.
 */
package com.evtedor.livescores.presentation.views.behavior.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.content.mapper.ContentMapper;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;

public class MatchCrestBehavior extends CoordinatorLayout.Behavior {

    public final Context context;
    public float crestSize;
    public float toolbarSize;
    public float margin;
    public float marginFinal;

    /**
     * Starts as EXPANDED, so a first callback at exactly 100 changes nothing on the crest.
     */
    public ScrollState state = ScrollState.EXPANDED;

    public MatchCrestBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        toolbarSize = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_size_toolbar);
        margin = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_margin);
        marginFinal = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_margin_final);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return (dependsOnAppBar(dependency));
    }

    public boolean dependsOnAppBar(@NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The cast needs this behavior to be attached to an ImageView; any other view type throws
        // ClassCastException.
        return updateCrest((ImageView) child, dependency);
    }

    public boolean updateCrest(@NonNull ImageView crest, @NonNull View dependency) {
        // Must run before the scale formula, which divides toolbarSize by crestSize.
        initCrestSize();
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
            // Scale runs from 1 at 100 down to toolbarSize / crestSize at 0; for example,
            // crestSize 80, toolbarSize 40 and a percent of 50 give 1 - 0.5 * 0.5 = 0.75.
            float scale = 1 - (100 - scrollPercent) / 100 * (1 - toolbarSize/crestSize);
            // The lift is margin - marginFinal at 0 and nothing at 100; it is negated below so
            // that the crest moves up.
            float toAnimate = (margin - marginFinal) * ((100 - scrollPercent) / 100);
            crest.setScaleX(scale);
            crest.setScaleY(scale);
            crest.setTranslationY(-toAnimate);
            // The pivot sits at the top centre (width halved with integer division), so the crest
            // shrinks toward its top edge and the translation alone sets where that edge ends up.
            crest.setPivotX(crest.getWidth()/2);
            crest.setPivotY(0);
        }
        return true;
    }

    public final void initCrestSize() {
        // Zero marks the size as not yet loaded, so the dimension is read on the first update
        // rather than in the constructor.
        if (crestSize == 0) {
            crestSize = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_size);
        }
    }

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
