package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import k.a.b0.c;

/**
 * On any error, startup still goes on, so a failed load does not block the splash.
 */
public final class SplashErrorConsumer implements c {
    public final SplashActivity activity;

    public SplashErrorConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.proceedStartup();
    }
}
