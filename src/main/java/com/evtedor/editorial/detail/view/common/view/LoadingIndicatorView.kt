/*
 * Shows a loading message that can turn into an error message, with animations that widen the bar,
 * grow or shrink the view's height, and fade the error text or the whole view. Each animator comes
 * from a getter that builds a fresh instance on every read, using the measured sizes at that
 * moment, so they only give useful values after layout. Every size animator goes through
 * createSizeAnimator, which hands each animated value to LoadingIndicatorAnimationListener along
 * with a flag that says whether height or width is changing. Clicks on the whole view go to
 * LoadingIndicatorClickListener.
 */
package com.evtedor.editorial.detail.view.common.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import app.editorial.detail.loading.LoadingIndicatorAnimationListener
import app.editorial.detail.loading.LoadingIndicatorClickListener
import com.nakko.android.voetbalzone.R

class LoadingIndicatorView : FrameLayout {
    val errorTextView: TextView
    val loadingMessageView: View
    private var animatorSet = AnimatorSet()
    /**
     * The lambda's value 0 is discarded because its type returns Unit, so by default a click on
     * the error does nothing.
     */
    var onErrorClickListener: () -> Unit = { DEFAULT_VALUE }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_loading_indicator, this)
        errorTextView = findViewById<View>(R.id.loading_error) as TextView
        loadingMessageView = findViewById<View>(R.id.loading_message)
        // Starts fully opaque, so the error text is visible unless a fade-in first resets it to 0.
        errorTextView.alpha = 1F
        setOnClickListener(LoadingIndicatorClickListener(this))
    }

    private val fadeInAnimation: ObjectAnimator
        get() {
            val fadeInAnim = ObjectAnimator.ofFloat(errorTextView, View.ALPHA, 0F,
                    1F)
            fadeInAnim.duration = 200
            return fadeInAnim
        }

    private val fadeOutAnimation: ObjectAnimator
        get() {
            val fadeOutAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0F)
            fadeOutAnim.duration = 350
            return fadeOutAnim
        }

    /**
     * Grows from the loading message's current width to this view's full width; for example, 120
     * to 400 px steps through the whole numbers between them linearly over 500 ms.
     */
    private val extendProgressBarAnimation: ValueAnimator
        get() {
            val initialValue: Int = loadingMessageView.measuredWidth
            val finalValue = measuredWidth
            val valueAnimator = createSizeAnimator(initialValue, finalValue, false)
            valueAnimator.duration = 500
            return valueAnimator
        }

    private val errorExtendWidthAnimation: ValueAnimator
        get() {
            val initialValue = loadingMessageView.measuredWidth
            val finalValue = measuredWidth
            val valueAnimator = createSizeAnimator(initialValue, finalValue, false)
            valueAnimator.duration = 500
            return valueAnimator
        }

    /**
     * Reading this changes state: it gives the error text this view's width in its layout params
     * and measures it at most that wide with unspecified height, and then animates the view's
     * height to the error text's wrapped height.
     */
    private val errorExtendHeightAnimation: ValueAnimator
        get() {

            val initialValue = measuredHeight
            val width = measuredWidth
            errorTextView.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            errorTextView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, 0))
            val finalValue = errorTextView.measuredHeight
            val valueAnimator = createSizeAnimator(initialValue, finalValue, true)
            valueAnimator.duration = 350
            return valueAnimator
        }

    /**
     * Collapses the view's current measured height down to 0 over 350 ms.
     */
    private val errorDecreaseHeightAnimation: ValueAnimator
        get() {
            val initialValue = measuredHeight
            val finalValue = 0
            val valueAnimator = createSizeAnimator(initialValue, finalValue, true)
            valueAnimator.duration = 350
            return valueAnimator
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The 100 ms duration is only a default; every getter in this class replaces it with its own
     * value.
     */
    fun createSizeAnimator(initialValue: Int, finalValue: Int,
        animateHeight: Boolean): ValueAnimator {
        val valueAnimator = ValueAnimator.ofInt(initialValue, finalValue)
        valueAnimator.addUpdateListener(LoadingIndicatorAnimationListener(this,
                animateHeight))
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 100
        return valueAnimator
    }

    /**
     * Cancelling animatorSet on detach stops any animation it is running once the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet.cancel()
    }

}
