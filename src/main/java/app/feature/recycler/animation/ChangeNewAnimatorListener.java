/*
 * Reacts to the animation of the incoming view in an item change and reports its start and end to
 * the BaseItemAnimator for the new holder, with false marking it as the new side. On end it
 * restores the view and drops the holder from changeAnimations. Only after that does it call
 * dispatchFinishedWhenDone, so that check no longer counts this holder.
 */
package app.feature.recycler.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ChangeNewAnimatorListener extends BaseItemAnimator.AnimatorListenerBase {
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animation;
    public final View view;
    public final BaseItemAnimator animator;

    public ChangeNewAnimatorListener(BaseItemAnimator animator, BaseItemAnimator.ChangeInfo changeInfo,
                                     ViewPropertyAnimatorCompat animation, View view) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(View view) {
        animator.dispatchChangeStarting(changeInfo.newHolder, false);
    }

    @Override
    public void onAnimationEnd(View view) {
        animation.setListener(null);
        // Resets the stored view field rather than the callback's argument, leaving it fully
        // opaque and unshifted.
        ViewCompat.setAlpha(this.view, 1);
        ViewCompat.setTranslationX(this.view, 0);
        ViewCompat.setTranslationY(this.view, 0);
        animator.dispatchChangeFinished(changeInfo.newHolder, false);
        animator.changeAnimations.remove(changeInfo.newHolder);
        BaseItemAnimator.dispatchFinishedWhenDone(animator);
    }
}
