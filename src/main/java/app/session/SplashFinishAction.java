/*
 * Rx completion action that calls finishSplash on the splash activity once the stream it is
 * attached to completes.
 */
package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import io.reactivex.functions.Action;

public final class SplashFinishAction implements Action {
    public final SplashActivity activity;

    public SplashFinishAction(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        this.activity.finishSplash();
    }
}
