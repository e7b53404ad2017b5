/*
 * Assembles a SocketManager from seven collaborators: a ConfigHolder, three RxJava PublishSubjects
 * for connection state, match lists and single events, a JSONArray-to-match-list converter, a
 * JSONObject-to-event converter and a PageAdListener. Each get call fetches every dependency from
 * its provider and returns a new manager, so whether managers share subjects depends on how those
 * providers are scoped.
 */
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
public final class SocketManager_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigHolder> configHolderProvider;
    /**
     * Supplies the subject passed as the connection-state argument; it is resolved right after the
     * config.
     */
    public final javax.inject.Provider<io.reactivex.subjects.PublishSubject<ConnectionState>> connectionStateProvider;
    /**
     * Supplies the subject typed for lists of MatchContent, the same type the array converter
     * produces.
     */
    public final javax.inject.Provider<io.reactivex.subjects.PublishSubject<List<MatchContent>>> matchesSubjectProvider;
    public final javax.inject.Provider<io.reactivex.subjects.PublishSubject<EventContent>> eventSubjectProvider;
    /**
     * Supplies the converter from a JSON array to a list of MatchContent, matching the matches
     * subject's element type.
     */
    public final javax.inject.Provider<Converter<JSONArray, List<MatchContent>>> matchesParserProvider;
    /**
     * Supplies the converter from a single JSON object to an EventContent, matching the event
     * subject's type.
     */
    public final javax.inject.Provider<Converter<JSONObject, EventContent>> eventParserProvider;
    /**
     * Supplies the PageAdListener passed last to the SocketManager constructor.
     */
    public final javax.inject.Provider<PageAdListener> loggerProvider;

    @Override
    public Object get() {
        // Dependencies are fetched one by one into locals in the same order as the constructor's
        // parameters, so a provider that throws stops the rest from being fetched.
        ConfigHolder config = configHolderProvider.get();
        io.reactivex.subjects.PublishSubject<ConnectionState> connectionStateSubject = connectionStateProvider.get();
        io.reactivex.subjects.PublishSubject<List<MatchContent>> matchesSubject = matchesSubjectProvider.get();
        io.reactivex.subjects.PublishSubject<EventContent> eventSubject = eventSubjectProvider.get();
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
    public SocketManager_Factory(javax.inject.Provider<ConfigHolder> configHolderProvider,
                               javax.inject.Provider<io.reactivex.subjects.PublishSubject<ConnectionState>> connectionStateProvider,
                               javax.inject.Provider<io.reactivex.subjects.PublishSubject<List<MatchContent>>> matchesSubjectProvider,
                               javax.inject.Provider<io.reactivex.subjects.PublishSubject<EventContent>> eventSubjectProvider,
                               javax.inject.Provider<Converter<JSONArray, List<MatchContent>>> matchesParserProvider,
                               javax.inject.Provider<Converter<JSONObject, EventContent>> eventParserProvider,
                               javax.inject.Provider<PageAdListener> loggerProvider) {
        this.configHolderProvider = configHolderProvider;
        this.connectionStateProvider = connectionStateProvider;
        this.matchesSubjectProvider = matchesSubjectProvider;
        this.eventSubjectProvider = eventSubjectProvider;
        this.matchesParserProvider = matchesParserProvider;
        this.eventParserProvider = eventParserProvider;
        this.loggerProvider = loggerProvider;
    }

}
