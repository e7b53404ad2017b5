/*
 * Kotlin callback that passes each throwable it receives to the activity's exception reporter and
 * returns Unit. This lets it fit any API that expects a Throwable-to-Unit function.
 */
package app.navigation.actions;

import com.evtedor.livescores.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerAction implements Function1<Throwable, Unit> {

    public final MainActivity activity;

    public ErrorHandlerAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override public Unit invoke(Throwable e) {
        activity.exceptionReporter.onError(e);
        return Unit.INSTANCE;
    }
}
