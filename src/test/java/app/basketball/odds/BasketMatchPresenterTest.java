/*
 * Tests the basketball match presenter against a local HTTP server that records every request URI
 * and answers every path with an empty JSON object. Retrofit points at that server, the
 * presenter's schedulers are trampolines so calls run on the thread that triggers them, and
 * RxJava's computation scheduler is replaced by a TestScheduler. As a result, polling happens only
 * when the test advances its clock. presenter() wires fake config, locale, partner and favourite
 * sources, attaches a view that ignores every call, and binds a match id. The tests then count the
 * recorded URIs by path prefix.
 */
package app.basketball.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.api.basketball.BasketMatchApi;
import app.api.basketball.BasketOddsApi;
import app.api.reactive.ObservablePair;
import app.basketball.content.mapper.EntityHolder;
import app.config3.ConfigHolder;
import app.explore.repo.basket.BasketMatchPageRequest;
import app.explore.repo.basket.BettingRequest;
import app.locale.LocaleProvider;
import h.n.i.a2.betting.BettingPartnerSource;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The match page asks the feed for its match every 60 seconds, and asks for odds only when the
 * user's country is one the betting configuration allows.
 */
public class BasketMatchPresenterTest {

    private HttpServer server;
    /**
     * The server handler appends from its own thread while the test reads, so the list must be
     * safe to use from both.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final TestScheduler clock = new TestScheduler();
    private Retrofit retrofit;

    @Before
    public void startFeed() throws IOException {
        // Port 0 makes the system pick a free port, and the Retrofit base URL reads that port
        // back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The full request URI is stored, query included, so tests can check the parameters
            // sent.
            requests.add(exchange.getRequestURI().toString());
            // Every path gets status 200 with an empty JSON object, whatever was asked.
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Routes computation work to the test clock. It must be set before presenters are built
        // and is undone in stopFeed so other tests keep the real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void stopFeed() {
        RxJavaPlugins.reset();
        server.stop(0);
    }

    private BasketMatchPresenter presenter(String compatibleCountries, String realCountry) {
        // Compatible countries come as a comma-separated string, for example "gb,nl".
        Config config = new Config.Builder().bettingCompatibleCountries(compatibleCountries).build();
        ConfigHolder configHolder = new ConfigHolder() {
            @Override
            public Config getConfig() {
                return config;
            }

            @Override
            public void setConfig(Config value) {
            }
        };
        // The language "en" and country "nl" set here appear in the match request's query, and
        // getRealCountry is passed through as real_country.
        LocaleProvider locale = new LocaleProvider() {
            @Override
            public String getRealCountry() {
                return realCountry;
            }

            @Override
            public void setCurrentLocation(String location) {
            }

            @Override
            public String getCountry2() {
                return "nl";
            }

            @Override
            public String getLanguage() {
                return "en";
            }
        };
        BettingPartnerSource partners = new BettingPartnerSource() {
            @Override
            public BettingPartner primaryPartner() {
                return new BettingPartner(7, "Bookie");
            }

            @Override
            public List<BettingPartner> getPartners() {
                return Collections.singletonList(primaryPartner());
            }

            @Override
            public List<String> getPartnerIds() {
                // Partner ids 7 and 9 become the two bookmaker_ids parameters of the odds request.
                return Arrays.asList("7", "9");
            }
        };
        // Both schedulers are trampolines, so each HTTP call runs on the thread that fires the
        // timer.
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
        // The favourite store answers false for every boolean method and null for everything else.
        MatchFavoriteStore favorites = (MatchFavoriteStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MatchFavoriteStore.class}, (p, method, args) -> method.getReturnType() == boolean.class ? false : null);
        BasketMatchPresenter presenter = new BasketMatchPresenter(schedulers, configHolder, locale, partners,
                new BasketMatchPageRequest(new EntityHolder(retrofit.create(BasketMatchApi.class))),
                new BettingRequest(new app.basketball.content.mapper.ConfigHolder(retrofit.create(BasketOddsApi.class))),
                favorites);
        presenter.attachView((BasketMatchView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BasketMatchView.class}, (p, method, args) -> null));
        // The presenter is bound to "match-uuid" before any test resumes it.
        presenter.bind("match-uuid");
        return presenter;
    }

    /**
     * Prefix matching separates match requests from odds requests by path.
     */
    private long count(String path) {
        return requests.stream().filter(uri -> uri.startsWith(path)).count();
    }

    @Test
    public void theMatchIsAskedForAtOnceAndThenEverySixtySeconds() {
        BasketMatchPresenter presenter = presenter("", "nl");

        // resume schedules the fetch, and triggerActions runs what is due at clock time zero,
        // which gives the first request.
        presenter.resume();
        clock.triggerActions();
        assertEquals(1, count("/basket/api/match/"));
        // The URI is the assertion message so a failure shows what was sent.
        assertTrue(requests.get(0), requests.get(0).contains("language=en&country=nl&match_uuid=match-uuid"));

        // After 59 seconds there is still one request, and the 60th second adds the second.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertEquals(1, count("/basket/api/match/"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(2, count("/basket/api/match/"));

        // After pause, two more minutes of clock time add no request.
        presenter.pause();
        clock.advanceTimeBy(120, TimeUnit.SECONDS);
        assertEquals(2, count("/basket/api/match/"));
    }

    @Test
    public void oddsAreAskedForOnlyInACompatibleCountry() {
        // The config lists "nl" in lower case while the real country is "NL", and odds are still
        // requested.
        presenter("gb,nl", "NL").resume();
        clock.triggerActions();
        assertEquals(1, count("/basket/api/odd/match/"));
        String odds = requests.stream().filter(uri -> uri.startsWith("/basket/api/odd/match/")).findFirst().get();
        // The bracket pair after bookmaker_ids is percent-encoded, with one parameter per partner
        // id, and real_country keeps its original case.
        assertTrue(odds, odds.contains("match_uuid=match-uuid&bookmaker_ids%5B%5D=7&bookmaker_ids%5B%5D=9&real_country=NL"));

        // The first presenter's next poll is due only at 60 seconds, so triggerActions at the same
        // time runs only the new presenter's requests.
        requests.clear();
        // "de" is not in the list, so the match is fetched but the odds are not.
        presenter("gb,nl", "de").resume();
        clock.triggerActions();
        assertEquals(1, count("/basket/api/match/"));
        assertEquals(0, count("/basket/api/odd/match/"));
    }
}
