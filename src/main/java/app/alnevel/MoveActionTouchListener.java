/*
 * A single stateless touch listener that reports move gestures as consumed and lets every other
 * action pass on to normal handling.
 */
package app.alnevel;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import kotlin.jvm.internal.Intrinsics;

public final class MoveActionTouchListener implements View.OnTouchListener {
    /**
     * One shared instance suffices because the listener keeps no state.
     */
    public static final MoveActionTouchListener instance = new MoveActionTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Interpolator interpolator = AlnevelHolder.INTERPOLATOR;
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning true only for ACTION_MOVE marks drags as handled; taps return false.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
