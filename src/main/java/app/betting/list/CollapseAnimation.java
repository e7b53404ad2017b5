package app.betting.list;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.datetime.AppUtils;

public class CollapseAnimation extends Animation {

    public final RelativeLayout layout;
    public final int targetHeight;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime goes from 0 to 1 as the animation progresses so we'll
        // use it here as a weight to shrink from our target height
        int newHeight = Math.round(AppUtils.dpToPx(this.targetHeight) - AppUtils.dpToPx(this.targetHeight) * interpolatedTime);
        // set the new height
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.height = newHeight;
        layout.setLayoutParams(layoutParams);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        // The argument is ignored. The same fixed curve as the expand animation is always used.
        super.setInterpolator(PathInterpolatorCompat.create(0.5F, 0.1F, 0.25F, 1.0F));
    }

    public CollapseAnimation(BettingFragment fragment, RelativeLayout layout, int targetHeight) {
        this.layout = layout;
        this.targetHeight = targetHeight;
    }
}
