/*
 * JUnit tests, without Robolectric, that start replacement servers on this machine on free ports
 * and call them through the app's own Retrofit services, repositories and converters. The api
 * helper builds a Retrofit service over a given base URL and converter, with RxJava 2 call
 * adapters so calls return observables. For the socket tests, the feed server is given the socket
 * server's address, SocketRequest reads the socket settings from it, and SocketManager then
 * connects and subscribes. The default locale and two URL system properties are shared JVM state,
 * which clearSettings restores after each test.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import app.api.football.SocketApi;
import app.cache.entry.EventContentConverter;
import app.cache.module.MatchContentConverter;
import app.cache.module.MatchTimeCalculator;
import app.cache.source.PlayerMapper;
import app.config3.ConfigHolder;
import app.data.converter.EventJsonConverter;
import app.data.converter.MatchJsonConverter;
import app.data.feeds.remote.repository.CommentsRepository;
import app.data.mapper.ClientHolder;
import app.data.mapper.GeoLocationService;
import app.datetime.DateFormatter;
import app.di.factory2.EnetMappingApi_Factory;
import app.di.factory2.ClientModule;
import app.enet.mapping.EnetMappingApi;
import app.enet.mapping.EnetRetrofitConfig;
import app.explore.repo.SocketRequest;
import app.functional.Converter;
import app.logging.PageAdListener;
import app.model.DebugMode;
import app.network.service.CommentService;
import app.news.comments.Comments;
import app.session.AppSession;
import app.setup.ErrorHandler;
import app.socket.ConnectionState;
import app.socket.SocketManager;

import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.Socket;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;

import replacement.CdnServer;
import replacement.FeedServer;
import replacement.GeoServer;
import replacement.NewsServer;
import replacement.SocketServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The app's requests go to the replacement servers of stubs/servers on this machine and come back
 * through its own request, API and converter classes; the live-score socket that the start-up config
 * names delivers its matches to SocketManager's subscribers.
 */
public class ServerRoundTripTest {

    /**
     * Data files for the replacement servers, relative to the module directory the tests run from.
     */
    private static final Path DATA = Path.of("src/test/resources/servers");
    /**
     * Conversion errors are printed rather than thrown, so a bad entry does not stop the rest of a
     * batch.
     */
    private final ErrorHandler errors = Throwable::printStackTrace;
    /**
     * Both ad callbacks do nothing; the socket manager and the mapping config only need some
     * listener.
     */
    private final PageAdListener logger = new PageAdListener() {
        @Override
        public void requestAd(String page, Function0<String> adUnitProvider) {
        }

        @Override
        public void loadAd(String page, String adUnitId) {
        }
    };

    /**
     * Used by GeoLocationService in the geo test; the other tests do not use it.
     */
    private final AppSession session = new AppSession() {
        @Override
        public String getAppName() {
            return "Livescores";
        }

        @Override
        public int getVersionCode() {
            return 1;
        }

        @Override
        public String getPackageName() {
            return "app";
        }

        @Override
        public boolean isInBackground() {
            return false;
        }

        @Override
        public boolean getShouldShowTutorial() {
            return false;
        }

        @Override
        public void onAppForeground(Context context) {
        }

        @Override
        public void onAppBackground(Context context) {
        }
    };

    /**
     * Captured when the test instance is built, before any test sets the locale, so it is the
     * default to restore.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void clearSettings() {
        // The socket tests change the default locale for the whole JVM; without this, later tests
        // would run under the Dutch locale.
        Locale.setDefault(locale);
        // Clears the URLs that the geo and mapping test set, so that other tests do not use
        // servers that have already closed.
        System.clearProperty("livescores.geo.url");
        System.clearProperty("livescores.mapping.url");
    }

    /**
     * The base URL is what a replacement server's start returned; only one converter factory is
     * added per service.
     */
    private static <T> T api(String baseUrl, retrofit2.Converter.Factory converter, Class<T> api) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converter)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(api);
    }

    @Test
    public void theSocketNamedByTheFeedSendsTheMatchesUpdatedSinceTheSubscriptionDate() throws Exception {
        // The socket's file holds matches around the subscription date, and only the one with
        // source id 7001 is expected.
        List<MatchContent> matches = matchesSentBySocket("feed.json");
        assertEquals(1, matches.size());
        assertEquals("7001", matches.get(0).sourceId);
    }

    @Test
    public void aMistypedMatchOfTheSocketsBatchIsSkippedAndTheRestArrive() throws Exception {
        // One entry of the batch is mistyped; the converter skips it, and the well-formed match
        // with id 7001 still arrives.
        List<MatchContent> matches = matchesSentBySocket("socket-matches.json");
        assertEquals(1, matches.size());
        assertEquals("7001", matches.get(0).sourceId);
    }

    /** The first list of matches the socket that the feed names sends, as SocketManager hands it on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<MatchContent> matchesSentBySocket(String socketDataFile) throws Exception {
        // The socket server is closed by try-with-resources once the first list has been received.
        try (SocketServer socketServer = new SocketServer(DATA.resolve(socketDataFile), "livescores")) {
            socketServer.start(0);
            // The feed server is given the socket's URL, so the socket settings it serves point at
            // this socket server.
            FeedServer feed = new FeedServer(DATA.resolve("feed.json"), socketServer.socketUrl());
            // Reads the socket settings once from the feed through the app's SocketRequest.
            Socket socket = new SocketRequest(new ClientHolder(api(feed.start(0), GsonConverterFactory.create(), SocketApi.class)))
                    .execute().blockingFirst();
            // The feed is not needed once the socket settings are read.
            feed.close();

            // SocketManager publishes connection states into this subject and match lists into the
            // next, which the test reads.
            PublishSubject<ConnectionState> states = PublishSubject.create();
            PublishSubject<List<MatchContent>> matches = PublishSubject.create();
            Config config = new Config.Builder().build();
            // A fixed default config; setConfig ignores its argument so the config never changes
            // during the test.
            SocketManager manager = new SocketManager(new ConfigHolder() {
                @Override
                public Config getConfig() {
                    return config;
                }

                @Override
                public void setConfig(Config ignored) {
                }
            }, states, matches, PublishSubject.create(),
                    (Converter) new MatchJsonConverter(new MatchContentConverter(new DateFormatter.DateFormatterImpl(errors), errors, new MatchTimeCalculator()), new Gson(), errors),
                    new EventJsonConverter(new Gson(), errors, (Converter) new EventContentConverter(new PlayerMapper())), logger);
            // Subscribes before connecting; a PublishSubject does not replay, so a list sent
            // earlier would be lost.
            TestObserver<List<MatchContent>> received = matches.test();
            // a device has a country; SocketManager checks it against the banned list
            Locale.setDefault(new Locale("nl", "NL"));
            // Subscribes from the given date only once the connection is up, since subscribing
            // earlier would have no open socket.
            states.filter(ConnectionState.CONNECTED::equals).subscribe(connected -> manager.subscribe("2024-05-04T17:00:00"));

            manager.connect(socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort + "/" + socket.socketNamespace);
            try {
                // Waits for the first list; the finally block disconnects whether or not one came.
                received.awaitCount(1);
                return received.values().get(0);
            } finally {
                manager.disconnect();
            }
        }
    }

    @Test
    public void matchCommentsComeFromTheNewsPortal() throws Exception {
        // The news portal answers in XML, read with Simple XML in non-strict mode, which skips
        // elements the model does not declare.
        try (NewsServer news = new NewsServer(DATA.resolve("news.xml"))) {
            Comments comments = new CommentsRepository(api(news.start(0), SimpleXmlConverterFactory.createNonStrict(), CommentService.class))
                    .getComments("match-klassieker").blockingGet();

            // One comment for the match, by user "kees" in minute 21.
            assertEquals(1, comments.getComments().size());
            assertEquals("kees", comments.getComments().get(0).getUserName());
            assertEquals("21", comments.getComments().get(0).getMatchMinute());
        }
    }

    @Test
    public void theGeoServiceAndTheMappingCdnAreReachedThroughTheirSettings() throws Exception {
        // Both servers close at the end of the try, after the two properties have been used.
        try (GeoServer geo = new GeoServer(DATA.resolve("geo.json")); CdnServer cdn = new CdnServer(DATA.resolve("cdn"))) {
            // The geo service and the mapping API read their base URLs from these system
            // properties.
            System.setProperty("livescores.geo.url", geo.start(0));
            System.setProperty("livescores.mapping.url", cdn.start(0));

            // The geo server's file places the device in the country "NL".
            assertEquals("NL", new GeoLocationService(session).getCurrentLocation().blockingFirst());
            // The factory is used as the app's dependency graph would use it, with a fresh client
            // module and a mapping config whose debug mode is off.
            EnetMappingApi mapping = (EnetMappingApi) new EnetMappingApi_Factory(new ClientModule(), () -> new EnetRetrofitConfig(
                    logger, GsonConverterFactory.create(), RxJava2CallAdapterFactory.create(), new DebugMode(false))).get();
            // The CDN's mapping file maps the uuid team-aja to the name AFC Ajax.
            assertEquals("AFC Ajax", mapping.fetchMappings().blockingFirst().namesByUuid.get("team-aja"));
        }
    }
}
