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

import k.a.g0.b
import k.b.b.d
import k.b.b.k_2
import k.b.b.l_2
import k.b.b.o_2
import k.b.b.q_2
import k.b.b.t
import k.b.b.u_2
import k.b.c.a_2.a_3

import org.json.JSONArray
import org.json.JSONObject

class SocketManager(
    val configHelper: ConfigHolder,
    socketConnectionStatePublisher: b<ConnectionState>,
    socketMatchesPublisher: b<List<MatchContent>>,
    socketEventPublisher: b<EventContent>,
    socketMatchesEventConverter: Converter<JSONArray, List<MatchContent>>,
    socketEventConverter: Converter<JSONObject, EventContent>, debugLogger: PageAdListener
) :
    SocketService {

    var socket: o_2? = null

    val connectionStatePublisher: b<ConnectionState> = socketConnectionStatePublisher
    val matchesPublisher: b<List<MatchContent>> = socketMatchesPublisher
    val eventPublisher: b<EventContent> = socketEventPublisher
    val matchesConverter: Converter<JSONArray, List<MatchContent>> =
        socketMatchesEventConverter
    val eventConverter: Converter<JSONObject, EventContent> = socketEventConverter

    val logger: PageAdListener = debugLogger
    val connectListener: a_3 = ConnectedListener(this)
    val disconnectListener: a_3 = DisconnectedListener(this)
    val matchesListener: a_3 = JsonMatchesListener(this)
    val eventsListListener: a_3 = MatchesReceivedListener(this)
    val eventListener: a_3 = EventReceivedListener(this)



    @Throws(URISyntaxException::class)
    override fun connect(socketUrl: String?) {
    // Splits the comma-separated banned list, trimming spaces around each comma; a null setting
    // becomes an empty string.
    val bannedSockets = Regex("\\s*,\\s*").split(configHelper.config.socketBannedCountries ?: "", 0)

    // Lowercased so it compares against the lowercase entries expected in the banned list.
    val currentCountry = Locale.getDefault().country.toLowerCase()

    // In a banned country no socket is created and connect returns silently.
    if(!bannedSockets.contains(currentCountry)) {

        socketUrl?.let {
            // A null or empty url also leaves the socket untouched.
            if (socketUrl.isNotEmpty()) {

                // Create options for socket
                val opts = k.b.b.b.a_2().apply {
                    // Timeouts are 30 * 1000 = 30000 ms each, and transport is limited to
                    // websocket only.
                    o = false
                    p = 30 * 1000L
                    q = 30 * 1000L
                    r = 30 * 1000L
                    l = arrayOf("websocket")
                }

                // Normalize the socket url: default scheme, port and path
                val uri = URI(socketUrl)
                var scheme = uri.scheme
                // Any scheme other than http, https, ws or wss, or none at all, is replaced by
                // https.
                if (scheme == null || !scheme.matches("^https?|wss?\$")) {
                    scheme = "https"
                }
                var port = uri.port
                if (port == -1) {
                    if (u_2.a.matcher(scheme).matches()) {
                        port = 80
                    } else if (u_2.b.matcher(scheme).matches()) {
                        port = 443
                    }
                }
                var rawPath = uri.rawPath
                // An empty path becomes "/", so the namespace key below is never empty.
                if (rawPath == null || rawPath.isEmpty()) {
                    rawPath = "/"
                }
                val rawUserInfo = uri.rawUserInfo
                val rawQuery = uri.rawQuery
                val rawFragment = uri.rawFragment
                val url = try {
                    URL(
                        StringBuilder().append(scheme).append("://")
                            .append(if (rawUserInfo != null) "$rawUserInfo@" else "").append(uri.host)
                            .append(if (port != -1) ":$port" else "").append(rawPath)
                            .append(if (rawQuery != null) "?$rawQuery" else "")
                            .append(if (rawFragment != null) "#$rawFragment" else "").toString()
                    )
                } catch (e: MalformedURLException) {
                    // Rethrown unchecked because connect declares only URISyntaxException.
                    throw RuntimeException(e)
                }
                val parsedUri = try {
                    url.toURI()
                } catch (e: URISyntaxException) {
                    throw RuntimeException(e)
                }
                val protocol = url.protocol
                var urlPort = url.port
                if (urlPort == -1) {
                    if (u_2.a.matcher(protocol).matches()) {
                        urlPort = 80
                    } else if (u_2.b.matcher(protocol).matches()) {
                        urlPort = 443
                    }
                }
                val managerId = "$protocol://${url.host}:$urlPort"
                val path = url.path

                // Reuse the cached manager of this host unless it already has a socket on this path
                val managers = k.b.b.b.b
                val manager: d
                // If the cached manager already holds a socket for this path, a fresh uncached
                // manager is built instead of reusing it.
                if (managers.containsKey(managerId) && managers[managerId]!!.v.containsKey(path)) {
                    val ioLogger = k.b.b.b.a
                    if (ioLogger.isLoggable(Level.FINE)) {
                        ioLogger.fine(String.format("ignoring socket cache for %s", parsedUri))
                    }
                    manager = d(parsedUri, opts)
                } else {
                    if (!managers.containsKey(managerId)) {
                        val ioLogger = k.b.b.b.a
                        if (ioLogger.isLoggable(Level.FINE)) {
                            ioLogger.fine(String.format("new io instance for %s", parsedUri))
                        }
                        // putIfAbsent keeps whichever manager was stored first if another thread
                        // raced in.
                        managers.putIfAbsent(managerId, d(parsedUri, opts))
                    }
                    manager = managers[managerId]!!
                }
                val query = url.query
                if (query != null) {
                    val existingQuery = opts.n
                    // The url query is applied only when the options carry no query of their own.
                    if (existingQuery == null || existingQuery.isEmpty()) {
                        opts.n = query
                    }
                }

                // socket instance
                val namespace = url.path
                var namespaceSocket = manager.v[namespace]
                if (namespaceSocket == null) {
                    namespaceSocket = o_2(manager, namespace, opts)
                    // Another thread may have stored a socket for this namespace first; that one
                    // is used and these handlers are not attached twice.
                    val existingSocket = manager.v.putIfAbsent(namespace, namespaceSocket)
                    if (existingSocket != null) {
                        namespaceSocket = existingSocket
                    } else {
                        namespaceSocket.c("connecting", k_2(manager, manager, namespaceSocket))
                        namespaceSocket.c("connect", l_2(manager, namespaceSocket, manager, namespace))
                    }
                }
                socket = namespaceSocket

                // Add socket listeners
                socket?.c("matches", matchesListener)
                socket?.c("event", eventListener)
                socket?.c("eventslist", eventsListListener)
                socket?.c("connect", connectListener)
                socket?.c("disconnect", disconnectListener)

                // Opening the socket is queued on the event thread rather than run inline.
                socket?.let { k.b.g.a_2.a(q_2(it)) }
            }
        }
    }

    }

    override fun sendEventsList(subscribedMatchId: String?) {
        // Null or empty ids are dropped without sending.
        if (!subscribedMatchId.isNullOrEmpty())
            socket?.a("eventslist", subscribedMatchId) // Send eventslist
    }


    override fun disconnect() {
        // Disconnect the socket on the event thread
        socket?.let { k.b.g.a_2.a(t(it)) }
    }

    override fun isConnected(): Boolean {
        // Reports false when connect has never created a socket.
        return socket?.b ?: false
    }

}
