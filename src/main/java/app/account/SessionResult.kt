/*
 * Session outcome: a session string on success, a reason on failure.
 */
package app.account

sealed class SessionResult {
    data class Success(val session: String = "") : SessionResult()
    data class Failure(val reason: String = "") : SessionResult()
}
