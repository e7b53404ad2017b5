/*
 * Receives the PlayerPageContent from the presenter's page request and, when a view is attached,
 * passes it to showItems, then hides the error card and the loading panel. With no attached view
 * the content is dropped.
 */
package app.player.career;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;

import io.reactivex.functions.Consumer;

public final class PlayerContentConsumer implements Consumer {
    public final PlayerPresenter presenter;

    public PlayerContentConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        PlayerPresenter presenter = this.presenter;
        PlayerPageContent response = (PlayerPageContent) t;
        if (presenter.hasView()) {
            presenter.view.showItems(response);
            presenter.view.hideErrorView();
            presenter.view.showLoading();
            presenter.view.hideLoading();
        }
    }
}
