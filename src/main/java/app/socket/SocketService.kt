package app.socket

import java.net.URISyntaxException

interface SocketService {
    /**
     * Thrown when the given url cannot be parsed as a URI.
     */
    @Throws(URISyntaxException::class)
    fun connect(socketUrl: String?)
    fun disconnect()
    fun sendEventsList(subscribedMatchId: String?)

    /**
     * Asks for the live match updates since the given server date (all when null).
     */
    fun subscribe(since: String?)
    fun isConnected(): Boolean
}
