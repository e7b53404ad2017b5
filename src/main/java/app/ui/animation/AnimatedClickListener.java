/*
 * Runs an optional wrapped click listener and then pulses an AnimatedIconButton. The pulse scales
 * the button from 1.0 up to 1.4 and back on both axes over 500 ms, using the button's own shared
 * AnimatorSet and interpolator.
 */
package app.ui.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.evtedor.android.view.widget.AnimatedIconButton;

public final class AnimatedClickListener implements View.OnClickListener {
    public final AnimatedIconButton button;
    public final View.OnClickListener delegate;

    public AnimatedClickListener(View.OnClickListener onClickListener, AnimatedIconButton animatedIconButton) {
        this.delegate = onClickListener;
        this.button = animatedIconButton;
    }

    @Override
    public final void onClick(View view) {
        AnimatorSet animatorSet;
        // The wrapped listener may be null, in which case the click only animates.
        View.OnClickListener onClickListener = this.delegate;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        animatorSet = this.button.animatorSet;
        // Cancelling first stops a pulse still running from an earlier click, so rapid clicks
        // restart from scale 1.0 instead of overlapping.
        animatorSet.cancel();
        AnimatedIconButton animatedIconButton = this.button;
        // Before the button has gone through layout the pulse is skipped, though the cancel above
        // still runs.
        if (ViewCompat.isLaidOut(animatedIconButton)) {
            AnimatorSet animatorSet2 = this.button.animatorSet;
            AnimatedIconButton animatedIconButton2 = this.button;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(animatedIconButton2, "scaleY", 1.0f, 1.4f, 1.0f);
            AnimatedIconButton animatedIconButton3 = this.button;
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(animatedIconButton3, "scaleX", 1.0f, 1.4f, 1.0f);
            animatorSet2.playTogether(ofFloat, ofFloat2);
            animatorSet2.setInterpolator(AnimatedIconButton.interpolator);
            animatorSet2.setDuration(500L);
            this.button.animatorSet.start();
        }
    }
}
