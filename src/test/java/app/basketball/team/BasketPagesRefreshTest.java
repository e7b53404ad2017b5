/*
 * Runs the team and competition presenters against a local HTTP server that answers "{}" on every
 * path and records each request URI, with Retrofit pointed at the server's port. The computation
 * scheduler is swapped for a TestScheduler, so delays that run on it advance only when the test
 * moves that clock. Both schedulers in the ObservablePair given to each presenter are trampolines,
 * which run work on the calling thread. Collaborators are dynamic proxies. Each test sets the
 * presenter's fields, calls resume and checks the timing of the requests.
 */
package app.basketball.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.analytics.fanout.PageListener;
import app.api.basketball.BasketCompetitionApi;
import app.api.basketball.BasketTeamApi;
import app.api.reactive.ObservablePair;
import app.basketball.content.mapper.ModelHolder;
import app.basketball.content.mapper.TableApiHolder;
import app.explore.repo.basket.BasketCompetitionRequest;
import app.explore.repo.basket.BasketTeamPageRequest;
import app.match.tabs.CompetitionView;
import app.match.tabs.MatchesRefresher;
import app.settings.AppPreferences;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import h.n.i.a2.favorites.api.TeamFavorites;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The team and competition pages ask the feed for their page at once and then every 600 seconds.
 */
public class BasketPagesRefreshTest {

    private HttpServer server;
    /**
     * A copy-on-write list is used because the server's handler thread adds entries while the test
     * thread reads them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final TestScheduler clock = new TestScheduler();
    private Retrofit retrofit;
    private final ObservablePair schedulers = new ObservablePair() {
        @Override
        public Scheduler firstObservable() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler secondObservable() {
            return Schedulers.trampoline();
        }
    };

    @Before
    public void startFeed() throws IOException {
        // Port 0 lets the system pick a free port. The backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // Every path gets status 200 and an empty JSON object, so Gson builds a model with no
            // fields set.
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
        // Any code asking for the computation scheduler gets the test clock, so timers on it wait
        // until the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void stopFeed() {
        // Restores the default schedulers so later tests do not run on the frozen clock.
        RxJavaPlugins.reset();
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0 : null);
    }

    private void assertPolledEvery600Seconds(String path) {
        // triggerActions runs only the tasks due at virtual time zero. Retrofit's RxJava2 adapter
        // made with create() runs calls on the subscribing thread, so the count can be read right
        // away.
        clock.triggerActions();
        assertEquals(1, requests.size());
        // At 599 virtual seconds there is still one request. The next second brings the total to
        // 600 and triggers the second request.
        clock.advanceTimeBy(599, TimeUnit.SECONDS);
        assertEquals(1, requests.size());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(2, requests.size());
        // The second URI doubles as the failure message, so a wrong path shows up in full.
        assertTrue(requests.get(1), requests.get(1).startsWith(path));
    }

    @Test
    public void theTeamPageIsPolledEvery600Seconds() {
        BasketTeamPresenter presenter = new BasketTeamPresenter(schedulers, stub(PageListener.class),
                new BasketTeamPageRequest(new TableApiHolder(retrofit.create(BasketTeamApi.class))),
                stub(TeamFavorites.class), stub(AppPreferences.class));
        presenter.attachView(stub(TeamPageView.class));
        // These four values end up in the query as language, country, team_uuid and season_uuid.
        presenter.language = "en";
        presenter.countryCode = "nl";
        presenter.teamId = "team-uuid";
        presenter.seasonId = "season-uuid";

        presenter.resume();

        assertPolledEvery600Seconds("/basket/api/team/?language=en&country=nl&team_uuid=team-uuid&season_uuid=season-uuid");
    }

    @Test
    public void theCompetitionPageIsPolledEvery600Seconds() {
        MatchesRefresher presenter = new MatchesRefresher(schedulers,
                new BasketCompetitionRequest(new ModelHolder(retrofit.create(BasketCompetitionApi.class))),
                stub(CompetitionFavorites.class));
        presenter.attachView(stub(CompetitionView.class));
        // As the expected path shows, these four fields carry the language, country, competition
        // uuid and season uuid, in that order.
        presenter.matchId = "en";
        presenter.title = "nl";
        presenter.favouriteMatchId = "competition-uuid";
        presenter.pageName = "season-uuid";

        presenter.resume();

        assertPolledEvery600Seconds("/basket/api/competition/?language=en&country=nl&competition_uuid=competition-uuid&season_uuid=season-uuid");
    }
}
