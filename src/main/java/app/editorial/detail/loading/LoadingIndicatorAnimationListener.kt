/*
 * Resizes the loading message view on each animation frame and drives its height or its width
 * according to the flag.
 */
package app.editorial.detail.loading

import android.animation.ValueAnimator
import com.evtedor.editorial.detail.view.common.view.LoadingIndicatorView

class LoadingIndicatorAnimationListener(
    private val view: LoadingIndicatorView,
    private val animatesHeight: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = view.loadingMessageView.layoutParams
        // The animated value must be an Int, as an int animator produces, or the cast throws.
        if (animatesHeight) layoutParams.height = animation.animatedValue as Int
        else layoutParams.width = animation.animatedValue as Int
        // Assigning the params back makes the view lay out again at the new size.
        view.loadingMessageView.layoutParams = layoutParams
    }
}
