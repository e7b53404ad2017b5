/*
 * Loads a player page through two chained requests. loadPlayer runs PlayerOcIdRequest,
 * PlayerRequestConsumer stores the id it emits and starts PlayerPageContentRequest, and
 * PlayerContentConsumer or PlayerErrorConsumer deliver the outcome to the PlayerPageView.
 * language, country and playerId must be set before loadPlayer; PlayerFragment.onActivityCreated
 * does this. Only the page request's Disposable is kept.
 */
package app.player.career;

import app.ads2.PreferencesContract;
import app.api.reactive.ObservablePair;
import app.content.request.PlayerOcIdRequest;
import app.content.request.PlayerPageContentRequest;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.locale.LocaleProvider;

import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;

public class PlayerPresenter extends BasePresenter<PlayerPageView> {
    public final LocaleProvider configProvider;
    public String country;
    /**
     * Set by PlayerRequestConsumer each time an id arrives; null until the first one does.
     */
    public Disposable disposable;
    public String language;
    public final PlayerPageContentRequest playerPageUseCase;
    public String playerId;
    public final PlayerOcIdRequest playerUseCase;
    public final ObservablePair schedulers;
    public final PreferencesContract trackingService;

    public PlayerPresenter(ObservablePair schedulers, PlayerPageContentRequest playerPageUseCase, LocaleProvider configProvider, PlayerOcIdRequest playerUseCase, PreferencesContract trackingService) {
        this.schedulers = schedulers;
        this.playerPageUseCase = playerPageUseCase;
        this.configProvider = configProvider;
        this.playerUseCase = playerUseCase;
        this.trackingService = trackingService;
    }

    /**
     * Does nothing without an attached view. resume also calls it, so each resume starts both
     * requests again.
     */
    public void loadPlayer() {
        if (hasView()) {
            PlayerOcIdRequest playerOcIdRequest = this.playerUseCase;
            String playerId = this.playerId;
            playerOcIdRequest.playerId = playerId;
            // This outer subscription is not stored, so pause() cancels only the inner content
            // request. A failure of the id request shows the error card, on the main thread.
            playerOcIdRequest.execute().subscribeOn(this.schedulers.firstObservable()).subscribeOn(this.schedulers.secondObservable()).doOnNext(new PlayerRequestConsumer(this))
                    .observeOn(this.schedulers.secondObservable()).subscribe(Functions.emptyConsumer(), new PlayerErrorConsumer(this));
        }
    }

    @Override // app.core.mvp.Presenter
    public void pause() {
        Disposable currentDisposable = this.disposable;
        // Null before any id has arrived, and skipped when already disposed.
        if (currentDisposable != null && !currentDisposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override // app.core.mvp.Presenter
    public void resume() {
        loadPlayer();
    }
}
