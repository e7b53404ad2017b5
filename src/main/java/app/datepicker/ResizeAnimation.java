package app.datepicker;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.datetime.AppUtils;

/**
 * Shrinks the calendar header from the given height in dp to 0 as the animation runs.
 */
public class ResizeAnimation extends Animation {
    public final MatchesFragment owner;
    public final RelativeLayout header;
    public final int startHeight;

    public ResizeAnimation(MatchesFragment owner, RelativeLayout header, int startHeight) {
        this.owner = owner;
        this.header = header;
        this.startHeight = startHeight;
    }

    @Override
    public void applyTransformation(float factor, Transformation t) {
        // The header's own params are changed and set back, so a new layout is requested.
        ViewGroup.LayoutParams p = header.getLayoutParams();
        // Example: where dpToPx(300) is 900 px, factor 0.5 gives 450 px and factor 1 gives 0.
        p.height = Math.round(AppUtils.dpToPx(startHeight) * (1 - factor));
        header.setLayoutParams(p);
    }

    /**
     * The same fixed curve as the header's expand animation is always used.
     */
    @Override
    public void setInterpolator(Interpolator interpolator) {
        // The passed interpolator is ignored; a cubic Bezier with control points (0.5, 0.1) and
        // (0.25, 1) is set instead.
        super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1f));
    }
}
