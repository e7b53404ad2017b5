/*
 * Tracks one item move for the BaseItemAnimator and reports its start and end for the holder. On
 * end the holder leaves moveAnimations before dispatchFinishedWhenDone is called. Only the cancel
 * path touches translation; the end path leaves it as it is.
 */
package app.feature.recycler.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class MoveAnimatorListener extends BaseItemAnimator.AnimatorListenerBase {

    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final int deltaY;
    public final ViewPropertyAnimatorCompat animation;
    public final BaseItemAnimator animator;

    public MoveAnimatorListener(BaseItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX, int deltaY,
                                ViewPropertyAnimatorCompat animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(View view) {
        animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(View view) {
        // Resets only the axes whose delta is nonzero; with deltaX 0 and deltaY -48, only
        // translationY goes back to 0.
        if (deltaX != 0) {
            ViewCompat.setTranslationX(view, 0);
        }
        if (deltaY != 0) {
            ViewCompat.setTranslationY(view, 0);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        animation.setListener(null);
        animator.dispatchMoveFinished(holder);
        animator.moveAnimations.remove(holder);
        BaseItemAnimator.dispatchFinishedWhenDone(animator);
    }
}
