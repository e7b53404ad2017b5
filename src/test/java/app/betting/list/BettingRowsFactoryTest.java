/*
 * Tests the all-matches odds list by feeding a fixed JSON answer through the real converter and
 * mapper chain into BettingRowsFactory. A fake BettingApi records each fetchOddsMatches call as a
 * pipe-joined string, and the view keeps the last item list shown. Three partners are configured
 * with the primary one second. No banners are allowed, so the rows hold only competition, match,
 * partner and see-more entries. Computation work runs on a TestScheduler that the test triggers by
 * hand.
 */
package app.betting.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.data.entities.shared.betting.DataBetting;
import com.evtedor.livescores.data.entities.football.betting.DataBettingMatches;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingMatchRow;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingTopSelectorRow;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerHeaderRow;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow;
import com.evtedor.livescores.presentation.ui.shared.more.row.SeeMoreRow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.placement.BannerDisplayVerifier;
import app.ads.placement.BannerRowFactory;
import app.analytics.fanout.PageListener;
import app.api.football.BettingApi;
import app.api.reactive.ObservablePair;
import app.betting.converter.BettingConverterImpl;
import app.config3.ConfigHolder;
import app.content.mapper2.BettingMapperHolder;
import app.content.request.MatchBettingContentRequest;
import app.datetime.DateFormatter;
import app.locale.LocaleProvider;
import app.setup.ErrorHandler;
import h.n.i.a2.betting.BettingPartnerSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The odds list of all matches: a day's odds are fetched for the configured partners and each match
 * with the chosen market shows the primary partner's odds, the others behind "see more".
 */
public class BettingRowsFactoryTest {
    /**
     * Three 1X2 outcomes with their prices, reused for every bookie in the answer.
     */
    private static final String ODDS = "\"odds\":[{\"key\":\"1\",\"value\":\"1.5\"},{\"key\":\"X\",\"value\":\"3.2\"},{\"key\":\"2\",\"value\":\"5.0\"}]";
    /**
     * One area and one competition holding two matches. m1 has bookies 1, 2 and 3, each with
     * market id 1. m2 has only bookie 1, with market id 12, so m2 is the match that is dropped.
     */
    private static final String ANSWER = "{\"data\":{\"areas\":[{\"uuid\":\"area\",\"name\":\"Area\",\"competitions\":[{\"id\":5,\"uuid\":\"league\",\"name\":\"League\",\"matches\":["
            + "{\"id\":10,\"uuid\":\"m1\",\"status\":\"Fixture\",\"team_home\":{\"name\":\"Home\"},\"team_away\":{\"name\":\"Away\"},\"bookies\":["
            + "{\"id\":1,\"markets\":[{\"id\":1," + ODDS + "}]},{\"id\":2,\"markets\":[{\"id\":1," + ODDS + "}]},{\"id\":3,\"markets\":[{\"id\":1," + ODDS + "}]}]},"
            + "{\"id\":11,\"uuid\":\"m2\",\"status\":\"Fixture\",\"bookies\":[{\"id\":1,\"markets\":[{\"id\":12," + ODDS + "}]}]}]}]}]}}";

    /**
     * Partner ids 1, 2 and 3 match the bookie ids in the answer.
     */
    private final BettingPartner first = new BettingPartner(1, "First");
    private final BettingPartner primary = new BettingPartner(2, "Primary");
    private final BettingPartner third = new BettingPartner(3, "Third");
    private final List<String> requests = new ArrayList<>();
    /**
     * Replaced, not appended to, on every showItems call.
     */
    private final List<Object> shown = new ArrayList<>();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        // The proxy returns null for every method.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> null);
    }

    private BettingRowsFactory presenter() {
        BettingApi api = new BettingApi() {
            @Override
            public Observable<ResponseWrapper<DataBetting>> fetchOdds(String language, String country, String matchUuid, List<String> bookmakerUuids, String realCountry) {
                // Throwing here makes the test fail if the single-match odds endpoint is used
                // instead of the all-matches one.
                throw new AssertionError("the odds list asks for all matches");
            }

            @Override
            public Observable<ResponseWrapper<DataBettingMatches>> fetchOddsMatches(String language, String country, String startDate, String endDate, String playing, List<String> bookmakerUuids, String realCountry) {
                // startDate and endDate are compared on their first ten characters. -1 means they
                // first differ by one character step with the start sorting first, as on
                // consecutive days.
                requests.add(language + "|" + country + "|" + startDate.substring(0, 10).compareTo(endDate.substring(0, 10)) + "|" + playing + "|" + bookmakerUuids + "|" + realCountry);
                // Every call gets a freshly parsed copy of the same answer. The TypeToken keeps
                // the generic type for Gson.
                return Observable.just(new Gson().<ResponseWrapper<DataBettingMatches>>fromJson(ANSWER, new TypeToken<ResponseWrapper<DataBettingMatches>>() {}.getType()));
            }
        };
        // Any error passed to the handler is rethrown as a test failure.
        ErrorHandler errors = throwable -> { throw new AssertionError(throwable); };
        // The real converter and mapper are used, so the rows come from the JSON as the app would
        // map it.
        MatchBettingContentRequest request = new MatchBettingContentRequest(new BettingMapperHolder(api, new BettingConverterImpl(new DateFormatter.DateFormatterImpl(errors), errors)));
        Config config = new Config();
        // The primary partner is deliberately not first in the list, so row order proves it is
        // picked out rather than just taken first.
        config.bettingPartnerList = Arrays.asList(first, primary, third);
        ConfigHolder configHolder = new ConfigHolder() {
            @Override
            public Config getConfig() {
                return config;
            }

            @Override
            public void setConfig(Config newConfig) {
            }
        };
        BettingPartnerSource partners = new BettingPartnerSource() {
            @Override
            public BettingPartner primaryPartner() {
                return primary;
            }

            @Override
            public List<BettingPartner> getPartners() {
                // Partners are read live from the config list, in its order.
                return config.bettingPartnerList;
            }

            @Override
            public List<String> getPartnerIds() {
                return Arrays.asList("1", "2", "3");
            }
        };
        // The request takes its real country "nl" from here, while language and country come from
        // the loadBettingContent arguments.
        LocaleProvider locale = new LocaleProvider() {
            @Override
            public String getRealCountry() {
                return "nl";
            }

            @Override
            public void setCurrentLocation(String location) {
            }

            @Override
            public String getCountry2() {
                return "gb";
            }

            @Override
            public String getLanguage() {
                return "en";
            }
        };
        ObservablePair schedulers = new ObservablePair() {
            @Override
            public Scheduler firstObservable() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler secondObservable() {
                return Schedulers.trampoline();
            }
        };
        // With banners never allowed, no ad rows are mixed in and the row positions asserted below
        // stay fixed.
        BannerDisplayVerifier noAds = adType -> false;
        return new BettingRowsFactory(schedulers, configHolder, nothing(PageListener.class), request, partners, locale, noAds, nothing(BannerRowFactory.class), errors);
    }

    private BettingView view() {
        return new BettingView() {
            @Override
            public BettingPartner getBettingPartner() {
                // The view's selected partner is the primary one, whose odds row is expected
                // directly under the header.
                return primary;
            }

            @Override
            public void hideError() {
            }

            @Override
            public void showEmpty() {
            }

            // Both error paths fail the test, so any error surfaced through the view is caught.
            @Override
            public void showError() {
                throw new AssertionError("no error expected");
            }

            @Override
            public boolean containsMarket(String name) {
                // The view reports no market as present.
                return false;
            }

            @Override
            public void showItems(Object items) {
                // Keeps only the latest list, so the assertions see the last render.
                shown.clear();
                shown.addAll((List<?>) items);
            }

            @Override
            public void showContent() {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        };
    }

    @Test
    public void todaysOddsShowThePrimaryPartnerFirstAndTheOthersBehindSeeMore() {
        TestScheduler clock = new TestScheduler();
        // Installed before the presenter is built so its timers use this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        BettingRowsFactory presenter = presenter();
        presenter.attachView(view());

        // Asks for all three partner ids. Nothing is fetched until the clock runs due actions.
        presenter.loadBettingContent("en", "gb", Arrays.asList("1", "2", "3"));
        clock.triggerActions();

        // Exactly one request, with the playing flag "1" for the initial selection.
        assertEquals(Arrays.asList("en|gb|-1|1|[1, 2, 3]|nl"), requests);
        assertTrue(shown.get(0) instanceof BettingTopSelectorRow);
        assertTrue(shown.get(1) instanceof FootballCompetitionRow);
        assertEquals("m1", ((BettingMatchRow) shown.get(2)).matchContent.sourceName);
        assertTrue(shown.get(3) instanceof BettingPartnerHeaderRow);
        // Only the primary partner gets its own row; the other two sit behind the see-more row.
        assertSame(primary, ((BettingPartnerRow) shown.get(4)).getBettingPartner());
        assertTrue(shown.get(5) instanceof SeeMoreRow);
        // The second match has no 1X2 odds, so it is left out.
        assertEquals(6, shown.size());

        // Choosing position 1 triggers a new fetch for the same partners with the playing flag
        // "0".
        presenter.setSelectedPosition(1);
        clock.triggerActions();
        assertEquals("en|gb|-1|0|[1, 2, 3]|nl", requests.get(1));
    }
}
