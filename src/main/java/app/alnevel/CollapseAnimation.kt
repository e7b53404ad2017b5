/*
 * Animates the container's dimension ratio, taking its second term from 1 down to 0 while keeping
 * aspectRatio as the first.
 */
package app.alnevel

import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout

class CollapseAnimation(val holder: AlnevelHolder):Animation() {

  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    holder.container.layoutParams = (holder.container.layoutParams as ConstraintLayout.LayoutParams).also {
      it.dimensionRatio = "W,${holder.aspectRatio}:${1-interpolatedTime*1}"
    }
  }
}
