/*
 * Handles a failure from either player request: with a view attached, it logs the throwable
 * through showError, hides the loading panel and shows the error card, which retries when clicked.
 */
package app.player.career;

import io.reactivex.functions.Consumer;

public final class PlayerErrorConsumer implements Consumer {
    public final PlayerPresenter presenter;

    public PlayerErrorConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        PlayerPresenter presenter = this.presenter;
        Throwable result = (Throwable) t;
        if (presenter.hasView()) {
            presenter.view.showError(result);
            presenter.view.hideLoading();
            presenter.view.showErrorView();
        }
    }
}
