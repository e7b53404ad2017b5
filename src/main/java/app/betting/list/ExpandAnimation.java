/*
 * Grows the calendar panel from zero to the fragment's full height as the animation runs, resizing
 * the layout on every frame.
 */
package app.betting.list;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.datetime.AppUtils;

public class ExpandAnimation extends Animation {

    public final BettingFragment fragment;
    public final RelativeLayout layout;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        // interpolatedTime goes from 0 to 1 as the animation progresses so we'll
        // use it here as a weight to factor in our target height
        int newHeight = Math.round(AppUtils.dpToPx(fragment.calendarMaxHeight) * interpolatedTime);

        // Worked example: if dpToPx turns 340 into 1020 pixels, an interpolatedTime of 0.5 gives a
        // height of 510.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.height = newHeight;
        layout.setLayoutParams(layoutParams);
        // The parent re-lays out on every step, so sibling positions follow the new height.
        layout.getParent().requestLayout();
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        super.setInterpolator(PathInterpolatorCompat.create(0.5F, 0.1F, 0.25F, 1.0F));
    }

    public ExpandAnimation(BettingFragment fragment, RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }
}
