/*
 * Holds the collaborators and shared state that the summary fragment and its RxJava callbacks use
 * directly. matchContent is set by the fragment on each match update and read by the mapper, the
 * refresh consumer and prediction requests. Every subscription goes into one CompositeDisposable,
 * which destroy disposes. pause and resume do nothing.
 */
package app.matchsummary.predictor;

import app.ads2.AdvertisingState;
import app.analytics.fanout.PageListener;
import app.api.reactive.ObservablePair;
import app.content.request.PredictorContentRequest;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.match.predictor.PredictorSummarySource;
import app.match.summary.predictor.PredictorCardFactory;
import app.setup.ErrorHandler;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import io.reactivex.disposables.CompositeDisposable;

public class PaperSummaryPresenter extends BasePresenter<PaperSummaryView> {
    public final PageListener analytics;
    /**
     * Once a CompositeDisposable is disposed, anything added to it later is disposed at once, so
     * subscriptions started after destroy are cancelled immediately.
     */
    public CompositeDisposable disposables;
    public ErrorHandler errorHandler;
    /**
     * Null until the fragment's accept stores a match. Prediction requests are skipped while it is
     * null.
     */
    public MatchContent matchContent;
    public final PredictorContentRequest request;
    public final PredictorCardFactory predictorUseCase;
    public final PredictorSummarySource repository;
    public final ObservablePair schedulerProvider;
    /**
     * Receives, through addMatchPredictor, the source name of each match whose prediction card has
     * been refreshed.
     */
    public final AdvertisingState navigator;

    @Override
    public void destroy() {
        super.destroy();
        // Guards against disposing twice when destroy runs more than once.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public PaperSummaryPresenter(ObservablePair observablePair, AdvertisingState advertisingState, PageListener pageListener, PredictorContentRequest predictorContentRequest, PredictorCardFactory predictorCardFactory, PredictorSummarySource predictorSummarySource, ErrorHandler errorHandler) {
        this.disposables = new CompositeDisposable();
        this.schedulerProvider = observablePair;
        this.navigator = advertisingState;
        this.analytics = pageListener;
        this.request = predictorContentRequest;
        this.predictorUseCase = predictorCardFactory;
        this.repository = predictorSummarySource;
        this.errorHandler = errorHandler;
    }
}
