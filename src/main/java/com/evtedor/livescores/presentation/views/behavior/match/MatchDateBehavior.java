/*
 * Shrinks the match date text and slides it up as a sibling AppBarLayout in a CoordinatorLayout
 * scrolls. layoutDependsOn ties the date view to the app bar, and each app bar change runs
 * updateDate through onDependentViewChanged. updateDate reads a scroll percent, with 0 taken as
 * collapsed and 100 as expanded. It interpolates the font size between fontSizeInit and
 * fontSizeFinal, and the offset between zero and the margin difference. A stored state field
 * limits each end to a single update while every point in between is applied.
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

public class MatchDateBehavior extends CoordinatorLayout.Behavior {

    public final Context context;
    public float marginTop;
    public float marginTopFinal;
    public float fontSizeInit;
    public float fontSizeFinal;

    /**
     * Initial EXPANDED means a first callback at 100 leaves the text at its layout size and
     * position.
     */
    public ScrollState state = ScrollState.EXPANDED;

    public MatchDateBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        marginTop = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_margin_top);
        marginTopFinal = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_margin_top_final);
        // The font sizes are read as pixel dimensions, which is why updateDate sets the text size
        // with COMPLEX_UNIT_PX and not the default unit.
        fontSizeInit = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_font_size_init);
        fontSizeFinal = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_font_size_final);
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
        // The cast needs the child to be that text view type; any other view throws
        // ClassCastException.
        return updateDate((GoalTextView) child, dependency);
    }

    public boolean updateDate(@NonNull GoalTextView date, @NonNull View dependency) {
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
            // Size is fontSizeInit at 100 and fontSizeFinal at 0; for example, init 30 and final
            // 18 give 30 - 12 * 0.5 = 24 at 50.
            float newSize = fontSizeInit - (fontSizeInit - fontSizeFinal) * ((100-scrollPercent) / 100);
            // With d = marginTop - marginTopFinal, the offset is d * percent / 100 - d, so it is 0
            // at 100, -d at 0 and -d / 2 at 50.
            float newMargin = (marginTop - marginTopFinal) * (scrollPercent / 100) - (marginTop - marginTopFinal);
            date.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            date.setTranslationY(newMargin);
        }
        // True tells CoordinatorLayout that the child changed, and it is returned even when the
        // state check skipped the update.
        return true;
    }


    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
