/*
 * Keeps a scrolling view's bottom padding equal to how far its AppBarLayout can still collapse, on
 * top of the standard placement below the app bar.
 */
package com.evtedor.livescores.presentation.views.behavior.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    public AppBarLayout appBarLayout;

    public ScrollingFooterBehavior() {
        super();
    }

    public ScrollingFooterBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if(appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean behavior = super.onDependentViewChanged(parent, child, dependency);

        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // getTop runs from 0 when expanded to minus totalScrollRange when collapsed, so with a
        // range of 300 and a top of -120 the padding becomes 180, and it is 0 once collapsed.
        int range = totalScrollRange + appBarLayout.getTop();
        // Comparing first avoids a layout request on every scroll step.
        boolean needUpdate = range != child.getPaddingBottom();
        if (needUpdate) {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    range);
            child.requestLayout();
        }
        return (needUpdate || behavior);
    }
}
