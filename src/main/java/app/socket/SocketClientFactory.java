package app.socket;

import app.config3.ConfigHolder;
import app.functional.Converter;
import app.logging.PageAdListener;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a new SocketManager on each get, pulling every dependency from its provider at call time.
 */
public final class SocketClientFactory implements i.b.c {
    public final l.a.a_2<ConfigHolder> matchesProvider;
    public final l.a.a_2<k.a.g0.b<ConnectionState>> connectionStateProvider;
    public final l.a.a_2<k.a.g0.b<List<MatchContent>>> matchesSubjectProvider;
    public final l.a.a_2<k.a.g0.b<EventContent>> eventSubjectProvider;
    public final l.a.a_2<Converter<JSONArray, List<MatchContent>>> matchesParserProvider;
    public final l.a.a_2<Converter<JSONObject, EventContent>> eventParserProvider;
    public final l.a.a_2<PageAdListener> loggerProvider;

    @Override
    public Object get() {
        // Despite its name, this provider supplies the ConfigHolder.
        ConfigHolder config = matchesProvider.get();
        k.a.g0.b<ConnectionState> connectionStateSubject = connectionStateProvider.get();
        k.a.g0.b<List<MatchContent>> matchesSubject = matchesSubjectProvider.get();
        k.a.g0.b<EventContent> eventSubject = eventSubjectProvider.get();
        Converter<JSONArray, List<MatchContent>> matchesParser = matchesParserProvider.get();
        Converter<JSONObject, EventContent> eventParser = eventParserProvider.get();
        PageAdListener logger = loggerProvider.get();
        // Argument order must match the SocketManager constructor, because both subjects and
        // converters share generic types that the compiler checks only loosely here.
        return new SocketManager(config, connectionStateSubject, matchesSubject, eventSubject, matchesParser, eventParser, logger);
    }

    /**
     * Each provider is stored and nothing is resolved until get is called.
     */
    public SocketClientFactory(l.a.a_2<ConfigHolder> matchesProvider,
                               l.a.a_2<k.a.g0.b<ConnectionState>> connectionStateProvider,
                               l.a.a_2<k.a.g0.b<List<MatchContent>>> matchesSubjectProvider,
                               l.a.a_2<k.a.g0.b<EventContent>> eventSubjectProvider,
                               l.a.a_2<Converter<JSONArray, List<MatchContent>>> matchesParserProvider,
                               l.a.a_2<Converter<JSONObject, EventContent>> eventParserProvider,
                               l.a.a_2<PageAdListener> loggerProvider) {
        this.matchesProvider = matchesProvider;
        this.connectionStateProvider = connectionStateProvider;
        this.matchesSubjectProvider = matchesSubjectProvider;
        this.eventSubjectProvider = eventSubjectProvider;
        this.matchesParserProvider = matchesParserProvider;
        this.eventParserProvider = eventParserProvider;
        this.loggerProvider = loggerProvider;
    }

}
