package com.evtedor.android.view.widget

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatTextView
import app.ui.animation.AnimatedClickListener

/**
 * Icon button that pops (scales up and back) each time it is tapped; the click listener set on it
 * runs first.
 */
class AnimatedIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Shared by every pop of this button, so a new tap cancels the running one.
     */
    @JvmField
    val animatorSet = AnimatorSet()

    init {
        // Installed at construction, which also makes the view clickable, so a tap is handled
        // before any listener is set.
        super.setOnClickListener(AnimatedClickListener(null, this))
    }

    /**
     * Every listener is wrapped, so the pop is kept when callers replace the listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(AnimatedClickListener(listener, this))
    }

    companion object {
        /**
         * One interpolator shared by all buttons; it keeps no state.
         */
        @JvmField
        val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    }
}
