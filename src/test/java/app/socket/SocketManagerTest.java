/*
 * Checks that SocketManager routes each socket callback to its own subject and refuses to connect
 * in a banned country. The manager gets the test's three subjects, a ConfigHolder that always
 * returns the one config field, mappers that turn a JSON array into that many empty matches and
 * any object into an empty event, and an ad listener that does nothing. The first test calls the
 * listeners directly in connect-to-disconnect order; the second edits config before connect.
 */
package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.config3.ConfigHolder;
import app.logging.PageAdListener;
import kotlin.jvm.functions.Function0;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

/**
 * The live-score socket hands each channel's payload to its own stream.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {
    private final PublishSubject<ConnectionState> states = PublishSubject.create();
    private final PublishSubject<List<MatchContent>> matches = PublishSubject.create();
    private final PublishSubject<EventContent> events = PublishSubject.create();
    /**
     * Mutable: a test's change to a field such as socketBannedCountries is what the manager reads,
     * since getConfig returns this instance.
     */
    private final Config config = new Config.Builder().build();
    private final SocketManager manager = new SocketManager(
            new ConfigHolder() {
                @Override
                public Config getConfig() {
                    return config;
                }

                @Override
                public void setConfig(Config config) {
                }
            },
            states, matches, events,
            array -> Collections.nCopies(array.length(), MatchContent.EMPTY),
            object -> EventContent.EMPTY,
            new PageAdListener() {
                @Override
                public void requestAd(String page, Function0<String> adUnitProvider) {
                }

                @Override
                public void loadAd(String page, String adUnitId) {
                }
            });

    @Test
    public void eachChannelPublishesOnItsOwnStream() throws Exception {
        // The observers subscribe before any listener fires, as a PublishSubject does not replay
        // earlier values.
        TestObserver<ConnectionState> stateObserver = states.test();
        TestObserver<List<MatchContent>> matchesObserver = matches.test();
        TestObserver<EventContent> eventObserver = events.test();

        manager.getConnectListener().call(new Object[0]);
        manager.getMatchesListener().call(new Object[]{new JSONArray("[{\"id\":1},{\"id\":2}]")});
        // The events list also goes out on the matches stream: its one element gives the second
        // value, a list of size one.
        manager.getEventsListListener().call(new Object[]{new JSONArray("[{\"id\":3}]")});
        manager.getEventListener().call(new Object[]{new JSONObject("{\"id\":4}")});
        manager.getDisconnectListener().call(new Object[0]);

        stateObserver.assertValues(ConnectionState.CONNECTED, ConnectionState.DISCONNECTED);
        assertEquals(2, matchesObserver.values().get(0).size());
        assertEquals(1, matchesObserver.values().get(1).size());
        eventObserver.assertValue(EventContent.EMPTY);
    }

    @Test
    public void aBannedCountryGetsNoSocket() throws Exception {
        // The device's default country, lowercased, follows "de, " in the list, so the current
        // country counts as banned.
        config.socketBannedCountries = "de, " + Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);

        manager.connect("http://localhost:1/");

        // No socket is created and the manager reports not connected.
        assertEquals(null, manager.getSocket());
        assertFalse(manager.isConnected());
    }
}
