/*
 * Success callback of the player page load. It casts the emitted value to BasketPlayerPageContent.
 * Only while the presenter still has a view does it show the items, hide the error panel and leave
 * the loading panel hidden.
 */
package app.basket.player;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;

public final class PlayerDataConsumer implements io.reactivex.functions.Consumer {
    public final PlayerPresenter presenter;

    @Override
    public final void accept(Object obj) {
        PlayerPresenter playerPresenter = this.presenter;
        BasketPlayerPageContent basketPlayerPageContent = (BasketPlayerPageContent) obj;
        if (playerPresenter.hasView()) {
            playerPresenter.view.showItems(basketPlayerPageContent);
            playerPresenter.view.hideError();
            playerPresenter.view.showLoading();
            playerPresenter.view.hideLoading();
        }
    }

    public PlayerDataConsumer(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }
}
