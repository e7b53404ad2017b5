/*
 * Loads a basketball player's page over RxJava and reports the result to the attached view through
 * PlayerDataConsumer and PlayerErrorConsumer. The fragment sets language, country and playerId
 * before a load. Each loadPlayer call copies them into the shared request, and pause disposes the
 * running subscription.
 */
package app.basket.player;

import app.api.reactive.ObservablePair;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.explore.repo.basket.BasketPlayerPageRequest;
import app.retry.RetryPolicy;
import app.locale.LocaleProvider;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class PlayerPresenter extends BasePresenter<BasketPlayerView> {
    public String country;
    public final ObservablePair schedulers;
    /**
     * Latest load subscription; pause disposes it.
     */
    public Disposable subscription;
    public final BasketPlayerPageRequest playerLoader;
    public final LocaleProvider localeManager;
    public String language;
    public String playerId;

    public PlayerPresenter(ObservablePair observablePair, BasketPlayerPageRequest basketPlayerPageRequest, LocaleProvider localeProvider) {
        this.schedulers = observablePair;
        this.playerLoader = basketPlayerPageRequest;
        this.localeManager = localeProvider;
    }

    public void loadPlayer() {
        // Nothing is loaded while no view is attached.
        if (hasView()) {
            BasketPlayerPageRequest basketPlayerPageRequest = playerLoader;
            String str = this.language;
            String str2 = this.country;
            String str3 = this.playerId;
            basketPlayerPageRequest.language = str;
            basketPlayerPageRequest.country = str2;
            basketPlayerPageRequest.playerId = str3;
            // A failed request is retried under RetryPolicy(3, 5) before the error consumer runs;
            // work runs on the pair's first scheduler and results arrive on the second.
            subscription = basketPlayerPageRequest.execute().retryWhen(new RetryPolicy(3, 5))
                    .subscribeOn(schedulers.firstObservable())
                    .observeOn(schedulers.secondObservable())
                    .subscribe(new PlayerDataConsumer(this),
                            new PlayerErrorConsumer(this),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public void pause() {
        Disposable bVar = subscription;
        // Disposing only a live subscription lets pause be called repeatedly, or before any load
        // has started.
        if (bVar != null && !bVar.isDisposed()) {
            this.subscription.dispose();
        }
    }

    @Override
    public void resume() {
        // Resuming starts a fresh load.
        loadPlayer();
    }
}
