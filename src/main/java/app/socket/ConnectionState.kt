/*
 * The two values published to report whether the live socket is up.
 */
package app.socket

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED
}
