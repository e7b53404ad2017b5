/*
 * Rx error callback that ignores the Throwable and lets splash start-up proceed anyway, so a
 * failure does not stop the launch.
 */
package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import io.reactivex.functions.Consumer;

public final class SplashErrorConsumer implements Consumer {
    public final SplashActivity activity;

    public SplashErrorConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.proceedStartup();
    }
}
