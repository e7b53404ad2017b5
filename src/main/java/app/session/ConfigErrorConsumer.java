/*
 * Rx error callback that passes each Throwable from a start-up stream to the presenter's error
 * reporter; it does not retry or stop the flow itself.
 */
package app.session;

import io.reactivex.functions.Consumer;

public final class ConfigErrorConsumer implements Consumer {
    public final StartupPresenter presenter;

    public ConfigErrorConsumer(StartupPresenter startupPresenter) {
        this.presenter = startupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        StartupPresenter startupPresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        startupPresenter.errorReporter.onError(throwable);
    }
}
