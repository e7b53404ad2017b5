/*
 * Starts the competition page's polling once an oc id arrives. accept saves the id and fills the
 * presenter's shared request. It builds two sources that swallow their own errors: the page, which
 * is then run through VideoLoader, and the competition news. PaperDtoCombiner zips them into one
 * paper. An interval subscribes that zip again on every tick; each result goes to
 * PaperDtoConsumer, and an error that ends the stream goes to ErrorHandler. All state it reads and
 * writes lives on the presenter passed in.
 */
package app.competition.fragments;

import app.content.request.CompetitionPageContentRequest;
import app.helpers.StringHelpers;
import app.news.feed.ContentPageLoader;
import app.news.feed.PageFetcher;
import news.model.LinkType;

import java.util.concurrent.TimeUnit;
import io.reactivex.internal.functions.Functions;

public final class CompetitionLoader implements io.reactivex.functions.Consumer {
    public final OcIdCompetitionPagePresenter presenter;
    public final int initialDelay;

    /**
     * initialDelay is the wait in seconds before the first tick; later ticks follow every 60
     * seconds.
     */
    public CompetitionLoader(OcIdCompetitionPagePresenter competitionPagePresenter2, int initialDelay) {
        this.presenter = competitionPagePresenter2;
        this.initialDelay = initialDelay;
    }

    // Polls the page and its news every 60 seconds once the oc id is known.
    @Override
    public final void accept(Object obj) {
        OcIdCompetitionPagePresenter presenter = this.presenter;
        int initialDelay = this.initialDelay;
        int ocId = (Integer) obj;
        presenter.preferencesContract.setCompetitionOcId(String.valueOf(ocId));
        // The ids are written into the shared request before execute() is called below, so the
        // page request is built with this competition and season.
        CompetitionPageContentRequest request = presenter.competitionRequest;
        request.competitionId = presenter.competitionId;
        request.seasonId = presenter.competitionSearch;
        // Page errors become CompetitionPageContent.EMPTY, so the zip below still emits; the videos
        // of the page's matches are loaded before the page is passed on.
        io.reactivex.Observable pageObservable = StringHelpers.withTimeout(3, 3, request.execute()).onErrorReturn(DefaultPageOnError.INSTANCE)
                .flatMap(new VideoLoader(presenter));
        PageFetcher competitionSource = presenter.competitionSource;
        io.reactivex.Observable newsObservable = StringHelpers.withTimeout(3, 3, ((ContentPageLoader) competitionSource).load(String.valueOf(ocId), LinkType.COMPETITION))
                .map(ResultExtractor.INSTANCE).onErrorReturn(EmptyListOnError.INSTANCE);
        // zip pairs the nth page with the nth news list, so a paper is produced only when both
        // sides have emitted.
        io.reactivex.Observable combined = io.reactivex.Observable.zip(pageObservable, newsObservable, new PaperDtoCombiner(presenter));
        // flatMap subscribes to the combined source on every tick without waiting for the previous
        // run to finish; the resulting handle is kept in presenter.matchDisposable.
        presenter.matchDisposable = StringHelpers.withTimeout(3, 5, io.reactivex.Observable.interval(initialDelay, 60L, TimeUnit.SECONDS).flatMap(new PublisherPassthrough(combined)))
                .subscribeOn(presenter.observablePair.firstObservable()).observeOn(presenter.observablePair.secondObservable())
                .subscribe(new PaperDtoConsumer(presenter), new ErrorHandler(presenter), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
