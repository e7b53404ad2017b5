/*
 * Fades out and lifts a team name container in a CoordinatorLayout as a sibling AppBarLayout
 * collapses. layoutDependsOn links it to the app bar, and onDependentViewChanged forwards every
 * app bar change to updateTeam. The offset follows the scroll percent, with 0 as collapsed and 100
 * as expanded. The fade instead follows the app bar's bottom edge in pixels, compared against
 * headerHeight. The state field, kept between calls, lets each end through once while every
 * intermediate step is applied.
 */
package com.evtedor.livescores.presentation.views.behavior.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.content.mapper.ContentMapper;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;

public class MatchTeamBehavior extends CoordinatorLayout.Behavior {

    public final Context context;
    public float marginTop;
    public float marginFinal;
    public float pointRef;
    public float headerHeight;

    /**
     * Starting as EXPANDED skips a first callback that already reports 100.
     */
    public ScrollState state = ScrollState.EXPANDED;

    public MatchTeamBehavior(Context context, AttributeSet attrs) {

        this.context = context;
        marginTop = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_margin_top);
        marginFinal = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_margin_final);
        // pointRef is the distance, in pixels, over which the fade runs once the app bar's bottom
        // has moved above headerHeight.
        pointRef = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_point_ref);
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
        // The cast needs this behavior to sit on a FrameLayout; any other child type throws
        // ClassCastException.
        return updateTeam((FrameLayout) child, dependency);
    }

    public boolean updateTeam(@NonNull FrameLayout team, @NonNull View dependency) {
        // Must run before the alpha formula, which reads headerHeight.
        initHeaderHeight();
        // The app bar's bottom edge in the coordinator's coordinates; the fade depends on this
        // pixel value, not on the percent.
        final int scrolledY = dependency.getBottom();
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
            // Example: headerHeight 200, bottom 150 and pointRef 100 give 0.5, so the team is half
            // visible; once the bottom reaches 100 or less the value is at least 1.
            float alpha =  (headerHeight - scrolledY) / pointRef;
            // Only the upper bound is capped, so the view ends fully transparent once the bottom
            // has moved pointRef or more above headerHeight.
            alpha = alpha > 1 ? 1 : alpha;
            team.setAlpha(1 - alpha);
            // The offset is 0 at 100 and -(marginTop - marginFinal) at 0, scaling linearly in
            // between.
            float newMargin = (marginTop - marginFinal) * (scrollPercent / 100) - (marginTop - marginFinal);
            team.setTranslationY(newMargin);
        }
        return true;
    }

    public final void initHeaderHeight() {
        // Zero marks headerHeight as not yet loaded, so the dimension is read on the first update.
        if (headerHeight == 0) {
            headerHeight = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_paper_match_header_height);
        }
    }

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
