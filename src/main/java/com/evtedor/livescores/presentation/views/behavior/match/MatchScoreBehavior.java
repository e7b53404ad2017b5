/*
 * Resizes and lifts the match score text as a sibling AppBarLayout in a CoordinatorLayout scrolls,
 * using the same steps as MatchDateBehavior with score dimensions. layoutDependsOn makes the
 * coordinator call onDependentViewChanged for app bar changes, and that call forwards to
 * updateScore. updateScore turns the scroll percent (0 collapsed, 100 expanded) into a pixel text
 * size and a vertical translation. The state field, kept between calls, lets each end through once
 * and every intermediate percent through each time.
 */
package com.evtedor.livescores.presentation.views.behavior.match;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.content.mapper.ContentMapper;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;

import perform.goal.android.ui.main.GoalTextView;

public class MatchScoreBehavior extends CoordinatorLayout.Behavior {

    public final Context context;
    public float marginTop;
    public float marginTopFinal;
    public float fontSizeInit;
    public float fontSizeFinal;

    /**
     * Because this starts as EXPANDED, the score is not touched until the percent first drops
     * below 100.
     */
    public ScrollState state = ScrollState.EXPANDED;

    public MatchScoreBehavior(Context context, AttributeSet attrs) {

        this.context = context;
        marginTop = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_margin_top);
        marginTopFinal = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_margin_top_final);
        // These sizes come in pixels, which is why updateScore passes COMPLEX_UNIT_PX to
        // setTextSize.
        fontSizeInit = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_font_size_init);
        fontSizeFinal = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_font_size_final);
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
        // The cast needs the child to be that text view type, or a ClassCastException is thrown.
        return updateScore((GoalTextView) child, dependency);
    }

    public boolean updateScore(@NonNull GoalTextView score, @NonNull View dependency) {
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
            // Size runs from fontSizeInit at 100 to fontSizeFinal at 0; for example, init 40 and
            // final 20 give 40 - 20 * 0.75 = 25 at a percent of 25.
            float newSize = fontSizeInit - (fontSizeInit - fontSizeFinal) * ((100-scrollPercent)/100);
            // The offset is 0 at 100 and -(marginTop - marginTopFinal) at 0, so a margin
            // difference of 16 gives -12 at a percent of 25.
            float newMargin = (marginTop - marginTopFinal) * (scrollPercent / 100) - (marginTop - marginTopFinal);
            score.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            score.setTranslationY(newMargin);
        }
        // Always true, which tells CoordinatorLayout that the child changed, whether or not the
        // update ran.
        return true;
    }

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
