/*
 * Keeps the odds list's selection state (day offset, market, and the values given to
 * loadBettingContent) and drives a timed reload. load disposes any running subscription, then
 * subscribes an interval whose ticks go through helper functions bound to this presenter. Resume,
 * retry and the day selector restart that cycle; pause and destroy stop it. refreshOdds redraws
 * from the matches already held, without a request.
 */
package app.betting.list;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingMatchRow;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingTopSelectorRow;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.placement.BannerDisplayVerifier;
import app.ads.placement.BannerRowFactory;
import app.ads.placement2.AdPlacement;
import app.analytics.fanout.PageListener;
import app.api.reactive.ObservablePair;
import app.content.request.MatchBettingContentRequest;
import app.core.mvp.BasePresenter;
import app.locale.LocaleProvider;
import app.setup.ErrorHandler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter of the odds list of all matches: loads the odds of one day (an offset from today) every
 * minute and shows one row per match with the shown partner's odds for the chosen market. The rows
 * of several partners are built by BettingRowsFactory.
 */
public class BettingListPresenter extends BasePresenter<BettingView> implements BettingPresenter {
    /**
     * The feed takes its date range as UTC date-times.
     */
    public static final DateTimeFormatter DAY_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();
    /**
     * Period of the refresh interval; the first tick fires at once, so a load shows data without
     * waiting this long.
     */
    public static final long REFRESH_SECONDS = 60L;
    /**
     * The screen name the odds list banner is requested for.
     */
    public static final String SCREEN_NAME = "BettingFragment";

    public final ObservablePair schedulerProvider;
    public final PageListener analyticsLogger;
    public final MatchBettingContentRequest dataProvider;
    public final LocaleProvider localeHelper;
    public final BannerDisplayVerifier adBannerDisplayVerifier;
    public final BannerRowFactory bannerRowFactory;
    public final ErrorHandler exceptionLogger;

    public String title;
    public String subtitle;
    public List<String> tags;
    /**
     * Days from today: 0 is today, -1 yesterday, 1 tomorrow.
     */
    public int dayOffset = 0;
    public BettingContent.MarketType market = BettingContent.MarketType.WIN_MARKET;
    /**
     * Starts empty, so refreshOdds before any content arrives shows only the selector and ad rows.
     */
    public List<MatchBettingContent> matches = Collections.emptyList();
    /**
     * When the shown odds last arrived.
     */
    public Date date;
    public Disposable loadDisposable;

    public BettingListPresenter(ObservablePair schedulerProvider, PageListener analyticsLogger, MatchBettingContentRequest dataProvider, LocaleProvider localeHelper, BannerDisplayVerifier adBannerDisplayVerifier, BannerRowFactory bannerRowFactory, ErrorHandler exceptionLogger) {
        this.schedulerProvider = schedulerProvider;
        this.analyticsLogger = analyticsLogger;
        this.dataProvider = dataProvider;
        this.localeHelper = localeHelper;
        this.adBannerDisplayVerifier = adBannerDisplayVerifier;
        this.bannerRowFactory = bannerRowFactory;
        this.exceptionLogger = exceptionLogger;
    }

    @Override
    public void loadBettingContent(String language, String edition, List<String> partnerId) {
        // Kept so that later restarts from resume, retry or a day change reuse them.
        title = language;
        subtitle = edition;
        tags = partnerId;
        load();
    }

    /**
     * Drops the running refresh and starts a new one for the current day, at once and then every
     * minute.
     */
    public void load() {
        stopLoading();
        // Nothing loads until loadBettingContent has set a value; a resume before that only stops
        // the old refresh.
        if (title == null) {
            return;
        }
        // interval(0, 60) emits at once and then each minute; each tick passes through
        // BettingContentFunction and ContentMapFunction, subscribed on the pair's first scheduler
        // and observed on its second.
        loadDisposable = Observable.interval(0L, REFRESH_SECONDS, TimeUnit.SECONDS)
                .flatMap(new BettingContentFunction(this))
                .map(new ContentMapFunction(this))
                .subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable())
                .subscribe(new ResultsConsumer(this), new ErrorConsumer(this));
    }

    public void stopLoading() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        // Cleared even when already disposed, so a later load starts from a clean state.
        loadDisposable = null;
    }

    @Override
    public void setSelectedPosition(int position) {
        dayOffset = position;
        load();
    }

    @Override
    public void selectBettingMarket(BettingContent.MarketType market) {
        // Nothing is redrawn here; refreshOdds rebuilds the rows with the new market.
        this.market = market;
    }

    @Override
    public void refreshOdds() {
        if (hasView()) {
            // Uses the partner the view shows now, so switching partner redraws without a request.
            showRows(buildRows(matches, dayOffset, market, view.getBettingPartner()));
        }
    }

    @Override
    public void retry() {
        if (hasView()) {
            view.hideError();
            // The error is replaced by the empty state before the new load restarts the refresh.
            view.showEmpty();
        }
        load();
    }

    @Override
    public void pause() {
        stopLoading();
    }

    @Override
    public void resume() {
        // The restart fires an immediate tick, so returning to the screen reloads at once.
        load();
    }

    @Override
    public void destroy() {
        stopLoading();
        super.destroy();
    }

    public void showRows(List rows) {
        if (hasView()) {
            view.hideError();
            view.showItems(rows);
            view.hideLoading();
        }
    }

    /**
     * The start of the shown day, today moved by dayOffset days, in the device's zone.
     */
    public String formatCurrentDay() {
        // LocalDate.now and the start of day use the device zone, then the formatter prints UTC:
        // in a zone two hours ahead of UTC, offset 0 prints the previous UTC day at 22:00:00.
        return DAY_FORMATTER.print(LocalDate.now().plusDays(dayOffset).toDateTimeAtStartOfDay(DateTimeZone.getDefault()));
    }

    public String formatNextDay() {
        return DAY_FORMATTER.print(LocalDate.now().plusDays(dayOffset + 1).toDateTimeAtStartOfDay(DateTimeZone.getDefault()));
    }

    /**
     * The selector row, the ad rows, then a competition header whenever the competition changes
     * and one row per match that has odds of the chosen market, with the shown partner's odds.
     */
    public List<Object> buildRows(List<MatchBettingContent> matches, int oddsFormat, BettingContent.MarketType oddsMarket, BettingPartner bettingPartner) {
        List<Object> rows = new ArrayList<>();
        rows.add(new BettingTopSelectorRow(oddsFormat, oddsMarket));
        rows.addAll(createAdRows());
        // The competition of the last header; a match without a competition adds no header and
        // leaves it unchanged.
        String competitionId = null;
        for (MatchBettingContent matchBetting : matches) {
            if (matchBetting.match == null || !hasMarket(matchBetting.bettings, oddsMarket)) {
                continue;
            }
            CompetitionContent competition = matchBetting.match.competition;
            // Headers follow changes, not distinct competitions: matches of A, A, B, A give
            // headers A, B, A.
            boolean firstOfCompetition = competition != null && !competition.id.equals(competitionId);
            if (firstOfCompetition) {
                rows.add(new FootballCompetitionRow(competition));
                competitionId = competition.id;
            }
            // With no partner, or no odds from that partner for this market, the row shows
            // BettingContent.DEFAULT; when several entries match, the last one is kept.
            BettingContent shown = BettingContent.DEFAULT;
            for (BettingContent content : matchBetting.bettings) {
                if (content.marketType == oddsMarket && bettingPartner != null && content.id == bettingPartner.id) {
                    shown = content;
                }
            }
            rows.add(new BettingMatchRow(firstOfCompetition, matchBetting.match, shown));
        }
        return rows;
    }

    public boolean hasMarket(List<BettingContent> bettings, BettingContent.MarketType oddsMarket) {
        // A null list counts as having no market, so that match is skipped.
        if (bettings == null) {
            return false;
        }
        for (BettingContent content : bettings) {
            if (content.marketType == oddsMarket) {
                return true;
            }
        }
        return false;
    }

    /**
     * One banner row for the odds list when ads may be shown there.
     */
    public List<Object> createAdRows() {
        List<Object> rows = new ArrayList<>();
        // At most one banner row; buildRows places it after the selector and before the first
        // competition.
        if (adBannerDisplayVerifier.canDisplay(AdPlacement.BETTING)) {
            rows.add(bannerRowFactory.createPlacementBannerRow(new app.ads.placement.AdPlacement(AdPlacement.BETTING, SCREEN_NAME, null, null)));
        }
        return rows;
    }
}
