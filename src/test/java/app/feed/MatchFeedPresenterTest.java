/*
 * Unit tests of MatchFeedPresenter, built from hand-written fakes and Rx subjects, with no Android
 * runtime. Fetched lists enter through HomePageContentHandler, socket updates through
 * socketMatches, and connection changes through connection. The presenter publishes its merged
 * list to a BehaviorSubject, whose latest value the tests read. Trampoline schedulers run all work
 * on the calling thread, so each result can be asserted right after the call or onNext. Fakes
 * record the since value of each socket subscribe and each stored app close date.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads2.AdvertisingState;
import app.cache.module.MatchContentConverter;
import app.cache.module.MatchContentUpdater;
import app.cache.module.MatchTimeCalculator;
import app.config3.ConfigHolder;
import app.datetime.DateComparatorImpl;
import app.datetime.DateFormatter;
import app.inject.RetainedSportFilter;
import app.main.rx.subscription.SubscriptionManager;
import app.match.time.MatchStatus;
import app.socket.ConnectionState;
import app.socket.SocketService;
import app.time.TimeProvider;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The live match feed: a fetched list takes in the socket updates received for its matches, and
 * the socket subscription follows the connection state.
 */
public class MatchFeedPresenterTest {

    /**
     * Tests push connection states here; a DISCONNECTED state makes the presenter store the server
     * date.
     */
    private final PublishSubject<ConnectionState> connection = PublishSubject.create();
    /**
     * Stands in for the socket's stream of updated matches; tests push single-match lists.
     */
    private final PublishSubject<List<MatchContent>> socketMatches = PublishSubject.create();
    /**
     * Keeps the last published content, so getValue reads what the presenter most recently
     * emitted.
     */
    private final BehaviorSubject<HomePageContent> published = BehaviorSubject.create();
    /**
     * Gets one entry per subscribe call on the socket fake.
     */
    private final List<String> subscribedSince = new ArrayList<>();
    /**
     * Gets one entry per setLastAppClosedDate call.
     */
    private final List<String> storedCloseDates = new ArrayList<>();
    private final Config config = new Config.Builder().build();
    private MatchFeedPresenter presenter;

    @Before
    public void setUp() {
        // Turned on before the presenter is built; the first test expects a socket subscribe after
        // a fetch.
        config.isSocketSync = true;
        // getLastAppClosedDate returns a fixed value, which the first test expects as the since
        // value of the socket subscription.
        AdvertisingState preferences = (AdvertisingState) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdvertisingState.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastAppClosedDate":
                            return "2024-05-01 10:00:00";
                        case "setLastAppClosedDate":
                            storedCloseDates.add((String) args[0]);
                            return null;
                        default:
                            // Every other method returns false if it returns boolean, and null
                            // otherwise.
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        ConfigHolder configHolder = new ConfigHolder() {
            @Override
            public Config getConfig() {
                return config;
            }

            @Override
            public void setConfig(Config value) {
            }
        };
        // Connect, disconnect and event-list calls do nothing, and the fake always reports being
        // connected; only subscribe leaves a trace.
        SocketService socket = new SocketService() {
            @Override
            public void connect(String socketUrl) {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public void sendEventsList(String subscribedMatchId) {
            }

            @Override
            public void subscribe(String since) {
                subscribedSince.add(since);
            }

            @Override
            public boolean isConnected() {
                return true;
            }
        };
        // Pins both clock readings at the epoch for LastUpdateTracker.
        TimeProvider clock = new TimeProvider() {
            @Override
            public long currentTimeMillis() {
                return 0L;
            }

            @Override
            public DateTime nowUtc() {
                return new DateTime(0L);
            }
        };
        // The server-date supplier gives the value later stored on disconnect, both fetchers
        // return empty lists, and the error handler drops every throwable.
        presenter = new MatchFeedPresenter(preferences, configHolder, socket, throwable -> { },
                () -> "2024-05-01 12:30:00",
                new MatchContentUpdater(new DateComparatorImpl(), new MatchTimeCalculator()),
                (startDay, endDay, playing, order) -> Observable.just(Collections.<MatchContent>emptyList()),
                (startDay, endDay, playing, order) -> Observable.just(Collections.<BasketMatchContent>emptyList()),
                new RetainedSportFilter.DefaultRetainedSportFilter(),
                new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()),
                connection, socketMatches, published, new LastUpdateTracker(clock));
    }

    /**
     * A match as the feed keys it: timeZone pairs a fetched match with its socket updates, id holds
     * the date the list was cached and uuid the date of the event.
     */
    private static MatchContent match(String cachedDate, String eventDate, MatchStatus status) {
        MatchContent match = new MatchContent.MatchContentBuilder("7", "Ajax - PSV").build();
        match.timeZone = "m7";
        match.id = cachedDate;
        match.uuid = eventDate;
        match.status = status;
        return match;
    }

    /**
     * The single match goes into a new mutable list, with an empty second list.
     */
    private HomePageContent fetched(MatchContent match) {
        List<MatchContent> matches = new ArrayList<>();
        matches.add(match);
        return new HomePageContent(matches, new ArrayList<>());
    }

    @Test
    public void socketUpdatesMergeIntoTheFetchedListAndIntoLaterFetches() {
        HomePageContentHandler handler = new HomePageContentHandler(presenter);
        // The fetch alone triggers one subscribe, whose since value is the fake's stored close
        // date.
        handler.invoke(fetched(match("2024-05-01 12:00:00", "", MatchStatus.PRE_MATCH_TODAY)));
        assertEquals(Collections.singletonList("2024-05-01 10:00:00"), subscribedSince);

        // This update has the same timeZone key, a later event date and a new status, so the shown
        // entry takes FIRST_HALF and its id becomes the update's event date.
        socketMatches.onNext(Collections.singletonList(match("", "2024-05-01 12:05:00", MatchStatus.FIRST_HALF)));
        MatchContent shown = published.getValue().matchContents.get(0);
        assertEquals(MatchStatus.FIRST_HALF, shown.status);
        assertEquals("2024-05-01 12:05:00", shown.id);

        // A fetch that still has the older state takes in the kept socket update.
        handler.invoke(fetched(match("2024-05-01 12:00:00", "", MatchStatus.PRE_MATCH_TODAY)));
        // The refetched match carries the older status, yet both the published entry and the head
        // of the events queue still show FIRST_HALF.
        assertEquals(MatchStatus.FIRST_HALF, published.getValue().matchContents.get(0).status);
        assertEquals(MatchStatus.FIRST_HALF, presenter.getMatchEventsQueue().peek().status);
    }

    @Test
    public void aSocketUpdateMovesTheShownMinuteOn() {
        MatchContent fetched = match("2024-05-01 12:00:00", "", MatchStatus.SECOND_HALF);
        // The shown minute before the socket update arrives.
        fetched.stageName = "88";
        new HomePageContentHandler(presenter).invoke(fetched(fetched));

        // the socket's match as its converter reads it: the 93rd minute, shown as 90 + 3
        Match live = new Match();
        live.status = "Playing";
        live.period = "Second Half";
        live.minute = 93;
        live.eventDateUtc = "2024-05-01 12:50:00";
        // Converted with every optional argument null, from a Match that sets only status, period,
        // minute and event date.
        MatchContent update = new MatchContentConverter(new DateFormatter.DateFormatterImpl(throwable -> { }),
                throwable -> { }, new MatchTimeCalculator()).create(live, null, null, null, null, null);
        // Sets the pairing key so the update meets the fetched entry.
        update.timeZone = "m7";
        socketMatches.onNext(Collections.singletonList(update));

        MatchContent shown = published.getValue().matchContents.get(0);
        // Worked example: minute 93 in the second half becomes stageName 90, with the 3 extra
        // minutes in winner.
        assertEquals("90", shown.stageName);
        assertEquals("3", shown.winner);
    }

    @Test
    public void olderSocketUpdatesAreIgnoredAndADisconnectStoresTheServerDate() {
        new HomePageContentHandler(presenter).invoke(fetched(match("2024-05-01 12:00:00", "", MatchStatus.FIRST_HALF)));

        // This update's event date is earlier than the fetched list's cached date, so its
        // FULL_TIME status is not applied.
        socketMatches.onNext(Collections.singletonList(match("", "2024-05-01 11:00:00", MatchStatus.FULL_TIME)));
        assertEquals(MatchStatus.FIRST_HALF, published.getValue().matchContents.get(0).status);

        // A disconnect stores the supplier's server date exactly once, and the football cache
        // still holds the single match.
        connection.onNext(ConnectionState.DISCONNECTED);
        assertEquals(Collections.singletonList("2024-05-01 12:30:00"), storedCloseDates);
        assertTrue(presenter.getFootballMatchesCache().size() == 1);
    }
}
