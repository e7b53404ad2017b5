/*
 * Fades in and lowers a short team name container as a sibling AppBarLayout in a CoordinatorLayout
 * collapses, the reverse of MatchTeamBehavior's fade. layoutDependsOn links it to the app bar, so
 * each app bar change reaches updateTeamShort through onDependentViewChanged. Alpha comes from how
 * far the app bar's bottom has moved above headerHeight, past a pointRef threshold, and it ramps
 * over pointRefFinal pixels. The vertical offset follows the scroll percent, where 0 counts as
 * collapsed and 100 as expanded. The stored state field lets each end through once.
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

public class MatchTeamShortBehavior extends CoordinatorLayout.Behavior {

    public final Context context;
    public float marginTop;
    public float pointRefFinal;
    public float pointRef;
    public float headerHeight;

    /**
     * Starts as EXPANDED, so a first callback at 100 leaves the view's alpha and offset as laid
     * out.
     */
    public ScrollState state = ScrollState.EXPANDED;

    public MatchTeamShortBehavior(Context context, AttributeSet attrs) {

        this.context = context;
        // This reads the same margin dimension as MatchTeamBehavior, so changing that resource
        // moves both team views.
        marginTop = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_margin_top);
        pointRef = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_short_name_point_ref);
        pointRefFinal = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_short_name_point_ref_final);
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
        // The cast needs the child to be a FrameLayout; any other view type throws
        // ClassCastException.
        return updateTeamShort((FrameLayout) child, dependency);
    }

    public boolean updateTeamShort(@NonNull FrameLayout teamShort, @NonNull View dependency) {
        // Must run before the alpha formula, which reads headerHeight.
        initHeaderHeight();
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
            // Example: headerHeight 200, bottom 120, pointRef 40 and pointRefFinal 80 give (200 -
            // 120 - 40) / 80 = 0.5; the value stays at or below zero until the bottom has moved
            // pointRef above headerHeight.
            float alpha = (headerHeight - scrolledY - pointRef) / pointRefFinal;
            alpha = alpha > 1 ? 1 : alpha;
            // Alpha is applied directly here, not as 1 - alpha, so this view appears as the app
            // bar collapses, while the full team name fades out.
            teamShort.setAlpha(alpha);
            // With the -marginTop below, the offset is -marginTop at 0 and 0 at 100; for example,
            // marginTop 20 at a percent of 25 gives -20 + 5 = -15.
            float newMargin = scrollPercent / 100 * marginTop;
            teamShort.setTranslationY(-marginTop + newMargin);
        }
        return true;
    }

    public final void initHeaderHeight() {
        // Zero serves as the not-loaded marker, so the header height is read once, on the first
        // update.
        if (headerHeight == 0) {
            headerHeight = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_paper_match_header_height);
        }
    }

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
