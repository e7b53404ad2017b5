/*
 * Rx error callback for splash initialisation. It reports the error, continues on either the
 * first-run or the normal start-up path, and then resumes the presenter.
 */
package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import java.util.concurrent.TimeoutException;

import io.reactivex.functions.Consumer;

public final class SplashInitErrorConsumer implements Consumer {
    public final SplashActivity activity;

    public SplashInitErrorConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        SplashActivity splashActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
        // A TimeoutException is replaced by a new one whose message names the OneTrust SDK, so
        // reports show which step timed out; any other error is passed on unchanged.
        Throwable reported = throwable instanceof TimeoutException
                ? new TimeoutException("The OneTrust SDK initialization timed out") : throwable;
        splashActivity.errorReporter.onError(reported);
        // firstRun chooses the branch: a first launch goes to startFirstRun, every other launch to
        // continueStartup.
        if (splashActivity.firstRun) {
            splashActivity.startFirstRun();
        } else {
            splashActivity.continueStartup();
        }
        splashActivity.presenter.resume();
    }
}
