/*
 * Animates a header layout's height from zero toward the owning fragment's headerHeight, converted
 * from dp to pixels. It requests a parent layout on every frame so the surrounding views follow
 * the change.
 */
package app.datepicker;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.datetime.AppUtils;

public class HeaderHeightAnimation extends Animation {

    public final MatchesFragment owner;
    public final RelativeLayout header;

    public HeaderHeightAnimation(MatchesFragment owner, RelativeLayout header) {
        this.owner = owner;
        this.header = header;
    }

    @Override
    public void applyTransformation(float factor, Transformation t) {
        ViewGroup.LayoutParams p = header.getLayoutParams();
        // Height scales linearly with the interpolated factor: at 0.5 it is half of dpToPx(340),
        // rounded to whole pixels.
        p.height = Math.round(AppUtils.dpToPx(owner.headerHeight) * factor);
        header.setLayoutParams(p);
        header.getParent().requestLayout();
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        // Any interpolator passed in is ignored, and a fixed cubic path curve is installed
        // instead.
        super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1f));
    }
}
