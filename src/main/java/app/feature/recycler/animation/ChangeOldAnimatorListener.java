/*
 * Counterpart for the outgoing view of an item change: it reports start and end for the old holder
 * with true as the flag. On end it restores the view passed to the callback, removes the old
 * holder from changeAnimations, and only then calls dispatchFinishedWhenDone.
 */
package app.feature.recycler.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ChangeOldAnimatorListener extends BaseItemAnimator.AnimatorListenerBase {
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animation;
    public final BaseItemAnimator animator;

    public ChangeOldAnimatorListener(BaseItemAnimator animator, BaseItemAnimator.ChangeInfo changeInfo,
                                     ViewPropertyAnimatorCompat animation) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(View view) {
        animator.dispatchChangeStarting(changeInfo.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(View view) {
        // Detaches this listener so later animations on the same view do not call back into it.
        animation.setListener(null);
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        animator.dispatchChangeFinished(changeInfo.oldHolder, true);
        animator.changeAnimations.remove(changeInfo.oldHolder);
        BaseItemAnimator.dispatchFinishedWhenDone(animator);
    }
}
