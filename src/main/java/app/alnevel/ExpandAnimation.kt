/*
 * Animates the container's dimension ratio, raising its second term from 0 to 1 with interpolated
 * time; aspectRatio stays the first term.
 */
package app.alnevel

import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout

class ExpandAnimation(val holder: AlnevelHolder): Animation() {

  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    holder.container.layoutParams = (holder.container.layoutParams as ConstraintLayout.LayoutParams).also {
      it.dimensionRatio = "W,${holder.aspectRatio}:${interpolatedTime*1}"
    }
  }
}
