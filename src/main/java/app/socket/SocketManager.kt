/*
 * Connects to a socket.io server for live match data, unless the device's locale country is on a
 * configured ban list. It registers listener objects for the matches, event, eventslist, connect
 * and disconnect events. Each listener is built with this manager, which also keeps the publishers
 * and converters it was given. connect must run first: until it creates a socket, sendEventsList,
 * subscribe and disconnect do nothing and isConnected reports false.
 */
package app.socket

import app.config3.ConfigHolder
import app.functional.Converter
import app.logging.PageAdListener

import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.Locale
import java.util.logging.Level

import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import org.json.JSONArray
import org.json.JSONObject

class SocketManager(
    val configHelper: ConfigHolder,
    socketConnectionStatePublisher: PublishSubject<ConnectionState>,
    socketMatchesPublisher: PublishSubject<List<MatchContent>>,
    socketEventPublisher: PublishSubject<EventContent>,
    socketMatchesEventConverter: Converter<JSONArray, List<MatchContent>>,
    socketEventConverter: Converter<JSONObject, EventContent>, debugLogger: PageAdListener
) :
    SocketService {

    var socket: Socket? = null

    @JvmField val connectionStatePublisher: PublishSubject<ConnectionState> = socketConnectionStatePublisher
    @JvmField val matchesPublisher: PublishSubject<List<MatchContent>> = socketMatchesPublisher
    @JvmField val eventPublisher: PublishSubject<EventContent> = socketEventPublisher
    @JvmField val matchesConverter: Converter<JSONArray, List<MatchContent>> =
        socketMatchesEventConverter
    @JvmField val eventConverter: Converter<JSONObject, EventContent> = socketEventConverter

    @JvmField val debugLogger: PageAdListener = debugLogger
    /**
     * Declared after the publishers and converters, so those are already assigned when each
     * listener is built with this.
     */
    val connectListener: Emitter.Listener = ConnectedListener(this)
    val disconnectListener: Emitter.Listener = DisconnectedListener(this)
    val matchesListener: Emitter.Listener = JsonMatchesListener(this)
    val eventsListListener: Emitter.Listener = MatchesReceivedListener(this)
    val eventListener: Emitter.Listener = EventReceivedListener(this)



    @Throws(URISyntaxException::class)
    override fun connect(socketUrl: String?) {
    // A comma-separated list with optional spaces, e.g. "fr , de" gives ["fr", "de"]; a missing
    // list becomes a single empty entry.
    val bannedSockets = Regex("\\s*,\\s*").split(configHelper.config.socketBannedCountries ?: "", 0)

    // Lowercased so that "FR" from the locale matches "fr"; list entries are compared as written,
    // so they must be lowercase too.
    val currentCountry = Locale.getDefault().country.lowercase()

    if(!bannedSockets.contains(currentCountry)) {

        socketUrl?.let {
            if (socketUrl.isNotEmpty()) {

                // Create options for socket
                val opts = IO.Options().apply {
                    forceNew = false
                    // Equal delay and maximum cap every reconnection wait at 30 s instead of
                    // letting it grow.
                    reconnectionDelay = 30 * 1000L
                    reconnectionDelayMax = 30 * 1000L
                    timeout = 30 * 1000L
                    // Websocket only, so there is no HTTP long-polling fallback.
                    transports = arrayOf("websocket")
                }

                // Socket of the url namespace; IO reuses the cached manager of its host
                socket = IO.socket(socketUrl, opts)

                // Add socket listeners
                socket?.on("matches", matchesListener)
                socket?.on("event", eventListener)
                socket?.on("eventslist", eventsListListener)
                socket?.on("connect", connectListener)
                socket?.on("disconnect", disconnectListener)

                // All listeners are attached before connect(), so the first connect and data
                // events are not missed.
                socket?.connect()
            }
        }
    }

    }

    override fun sendEventsList(subscribedMatchId: String?) {
        // A null or empty id, or no socket yet, sends nothing.
        if (!subscribedMatchId.isNullOrEmpty())
            socket?.emit("eventslist", subscribedMatchId) // Send eventslist
    }


    override fun subscribe(since: String?) {
        // Updates then arrive on the "matches" channel the matches listener handles.
        if (since.isNullOrEmpty()) socket?.emit("matches") else socket?.emit("matches", since)
    }

    override fun disconnect() {
        // Disconnect the socket on the event thread
        socket?.disconnect()
    }

    override fun isConnected(): Boolean {
        // False when connect never created a socket, e.g. for a banned country or an empty URL.
        return socket?.connected() ?: false
    }

}
