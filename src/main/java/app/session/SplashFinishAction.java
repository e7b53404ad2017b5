package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import k.a.b0.a_2;

/**
 * Completion action that ends the splash screen.
 */
public final class SplashFinishAction implements a_2 {
    public final SplashActivity activity;

    public SplashFinishAction(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        this.activity.finishSplash();
    }
}
