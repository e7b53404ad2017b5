/*
 * Builds an alpha animator for the given view that fades between the two alpha values and back,
 * repeating until it is cancelled.
 */
package app.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class PulseAnimation(fromAlpha: Float, toAlpha: Float, animatedView: View) :
    AlphaAnimation(fromAlpha, toAlpha) {

    val animator: ObjectAnimator = ObjectAnimator.ofFloat(animatedView, "alpha", fromAlpha, toAlpha).apply {
        repeatMode = ValueAnimator.REVERSE
        // Because repeatCount is infinite and repeatMode is REVERSE, one fade takes 900 ms and
        // each one runs in the opposite direction of the last.
        repeatCount = Animation.INFINITE
        duration = 900L
    }

}
