/*
 * Runs for each id emitted by PlayerOcIdRequest. It records the id with the tracking service,
 * copies the presenter's language, country and playerId into the page request, and starts that
 * request under StringHelpers.withTimeout(3, 5, ...). The Disposable is kept on the presenter so
 * pause can cancel it.
 */
package app.player.career;

import app.content.request.PlayerPageContentRequest;
import app.helpers.StringHelpers;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class PlayerRequestConsumer implements Consumer {
    public final PlayerPresenter presenter;

    public PlayerRequestConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        PlayerPresenter presenter = this.presenter;
        // The emitted value must be an Integer; for example, 1234 is stored as "1234".
        int id = ((Integer) t).intValue();
        presenter.trackingService.setPlayerOcId(String.valueOf(id));
        PlayerPageContentRequest config = presenter.playerPageUseCase;
        String language = presenter.language;
        String country = presenter.country;
        String playerId = presenter.playerId;
        config.language = language;
        config.country = country;
        config.playerId = playerId;
        presenter.disposable = StringHelpers.withTimeout(3, 5, config.execute()).subscribeOn(presenter.schedulers.firstObservable()).observeOn(presenter.schedulers.secondObservable())
                .subscribe(new PlayerContentConsumer(presenter), new PlayerErrorConsumer(presenter), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
