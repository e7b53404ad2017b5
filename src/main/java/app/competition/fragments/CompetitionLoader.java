package app.competition.fragments;

import app.content.request.CompetitionPageContentRequest;
import app.helpers.StringHelpers;
import app.news.feed.ContentPageLoader;
import app.news.feed.PageFetcher;
import news.model.LinkType;

import java.util.concurrent.TimeUnit;

/**
 * Receives the oc id and starts the 60 second poll.
 */
public final class CompetitionLoader implements k.a.b0.c {
    public final CompetitionPagePresenter2 presenter;
    public final int initialDelay;

    public CompetitionLoader(CompetitionPagePresenter2 competitionPagePresenter2, int initialDelay) {
        this.presenter = competitionPagePresenter2;
        this.initialDelay = initialDelay;
    }

    // Polls the page and its news every 60 seconds once the oc id is known.
    @Override
    public final void accept(Object obj) {
        CompetitionPagePresenter2 presenter = this.presenter;
        int initialDelay = this.initialDelay;
        int ocId = (Integer) obj;
        presenter.ocIdHolder.setOcId(String.valueOf(ocId));
        CompetitionPageContentRequest request = presenter.competitionPageContentRequest;
        request.competitionId = presenter.competitionId;
        request.seasonId = presenter.seasonId;
        // Page errors become CompetitionPageContent.EMPTY, so the zip below still emits.
        k.a.p_2 pageObservable = StringHelpers.withTimeout(3, 3, request.execute()).m(DefaultPageOnError.INSTANCE);
        PageFetcher competitionSource = presenter.competitionSource;
        k.a.p_2 newsObservable = StringHelpers.withTimeout(3, 3, ((ContentPageLoader) competitionSource).fetchPage(String.valueOf(ocId), LinkType.COMPETITION))
                .k(ResultExtractor.INSTANCE).m(EmptyListOnError.INSTANCE);
        // Emits only when both the page and the news have produced a value.
        k.a.p_2 combined = k.a.p_2.w(pageObservable, newsObservable, new PaperDtoCombiner(presenter));
        // First tick after initialDelay seconds, then every 60; the disposable is kept on the
        // presenter.
        presenter.disposable = StringHelpers.withTimeout(3, 5, k.a.p_2.i(initialDelay, 60L, TimeUnit.SECONDS).f(new PublisherPassthrough(combined)))
                .s(presenter.schedulers.first()).l(presenter.schedulers.second())
                .q(new PaperDtoConsumer(presenter), new ErrorHandler(presenter), k.a.c0.b.a_2.c, k.a.c0.b.a_2.d);
    }
}
