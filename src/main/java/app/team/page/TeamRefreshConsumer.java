/*
 * Starts periodic loading of a team page for a ClubTeamPresenter. Each call stores the given id in
 * the gateway and fills the presenter's shared team request from its fields. It then zips that
 * request with a news-page load through PaperTeamMapper. A team-request error becomes EMPTY_PAGE,
 * so the zip can still emit a DTO. The resulting subscription is stored on the presenter.
 */
package app.team.page;

import app.helpers.StringHelpers;
import app.news.feed.ContentPageLoader;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import news.model.LinkType;

import java.util.concurrent.TimeUnit;

public final class TeamRefreshConsumer implements Consumer<Integer> {
    public TeamRefreshConsumer(ClubTeamPresenter clubTeamPresenter, int i) {
        this.owner = clubTeamPresenter;
        this.retries = i;
    }

    @Override
    public void accept(final Integer time) {
        final ClubTeamPresenter clubTeamPresenter = this.owner;
        final int i = this.retries;
        // The Integer, as a string, serves both as the gateway id and as the news page key in the
        // load below.
        clubTeamPresenter.teamGateway.setTeamOcId(time.toString());
        clubTeamPresenter.teamRequest.language = clubTeamPresenter.language;
        clubTeamPresenter.teamRequest.country = clubTeamPresenter.region;
        clubTeamPresenter.teamRequest.teamId = clubTeamPresenter.teamId;
        clubTeamPresenter.teamRequest.section = clubTeamPresenter.teamUuid;
        // The request object is filled in place before execute() is called, so it holds whatever
        // the latest call set.
        Observable m = StringHelpers.withTimeout(3, 3, clubTeamPresenter.teamRequest.execute()).onErrorReturn(EmptyTeamPageFallback.INSTANCE);
        Observable w = Observable.zip(m, StringHelpers.withTimeout(3, 3, ((ContentPageLoader) clubTeamPresenter.pageFetcher).load(time.toString(), LinkType.TEAM)).map(ValueExtractor.INSTANCE).onErrorReturn(EmptyListMapper.INSTANCE), new PaperTeamMapper(clubTeamPresenter));
        // Observable.interval first ticks after `retries` seconds and then every 600 seconds. With
        // retries = 0 the page loads at once and again every ten minutes. Each tick is flatMapped
        // through ConstantMapper wrapping the zipped stream, results go to TeamDataConsumer and
        // errors go to ErrorConsumer.
        clubTeamPresenter.loadSubscription = StringHelpers.withTimeout(3, 5, Observable.interval(i, 600L, TimeUnit.SECONDS).flatMap(new ConstantMapper(w))).subscribeOn(clubTeamPresenter.schedulerProvider.firstObservable()).observeOn(clubTeamPresenter.schedulerProvider.secondObservable()).subscribe(new TeamDataConsumer(clubTeamPresenter), new ErrorConsumer(clubTeamPresenter), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final ClubTeamPresenter owner;
    /**
     * Used as the interval's initial delay, in seconds, before the first load.
     */
    public final int retries;
}
