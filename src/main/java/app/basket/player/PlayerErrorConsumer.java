/*
 * Error callback of the player page load. While a view is attached, it passes the Throwable to the
 * view for logging, hides the loading panel and shows the error panel, whose tap retries the load.
 */
package app.basket.player;

public final class PlayerErrorConsumer implements io.reactivex.functions.Consumer {
    public final PlayerPresenter presenter;

    @Override
    public final void accept(Object obj) {
        PlayerPresenter playerPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        if (playerPresenter.hasView()) {
            playerPresenter.view.showError(th);
            playerPresenter.view.hideLoading();
            playerPresenter.view.showError();
        }
    }

    public PlayerErrorConsumer(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }
}
