/*
 * Fades a GoalTextView as an AppBarLayout collapses, using the same CoordinatorLayout callbacks as
 * the image behaviors: layoutDependsOn selects the app bar and onDependentViewChanged forwards to
 * updateAlpha. ContentMapper's scroll percentage decides a state, and an end state that
 * currentState already holds is skipped.
 */
package com.evtedor.livescores.presentation.views.behavior.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.nakko.android.voetbalzone.R;

import app.content.mapper.ContentMapper;
import perform.goal.android.ui.main.GoalTextView;

public class BellBehavior extends CoordinatorLayout.Behavior {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public AppBarState currentState = AppBarState.EXPANDED;
    public float toolbarHeight;


    public BellBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependency(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateAlpha((GoalTextView) child, dependency);
    }

    public boolean isDependency(View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public boolean updateAlpha(GoalTextView child, View dependency) {
        AppBarState state;
        float scrollPercent;

        AppBarLayout appbar = (AppBarLayout) dependency;

        ensureToolbarHeight(appbar);

        float dependentViewBottom = dependency.getBottom();


        scrollPercent = ContentMapper.getScrollPercent(appbar);
        if (scrollPercent == 0) {
            state = AppBarState.COLLAPSED;
        } else if (scrollPercent == 100) {
            state = AppBarState.EXPANDED;
        } else {
            state = AppBarState.IDLE;
        }

        if ((state == AppBarState.COLLAPSED && currentState != AppBarState.COLLAPSED)
                || (state == AppBarState.EXPANDED && currentState != AppBarState.EXPANDED)
                || state == AppBarState.IDLE) {
            currentState = state;

            // Five times the collapsed fraction, clamped to 0..1 and then inverted: 100 percent
            // gives full opacity, 90 percent gives 0.5, and 80 percent or less hides the view.
            float alpha = ((100 - scrollPercent) / 100) * 5;
            alpha = alpha > 1 ? 1 : alpha < 0 ? 0 : alpha;
            child.setAlpha(1 - alpha);
        }

        // False tells CoordinatorLayout that the child's position and size did not change; only
        // its alpha did.
        return false;
    }


    public final void ensureToolbarHeight(AppBarLayout appbar) {
        // Zero means unread; if the toolbar has not been laid out yet its height is 0, and the
        // lookup repeats on the next update.
        if (toolbarHeight == 0) {
            View toolbar = appbar.findViewById(R.id.collapsing_toolbar);
            toolbarHeight = toolbar.getHeight();
        }
    }
}
