package app.network.api2

import app.account.DeleteResult
import io.reactivex.Maybe

/**
 * Returns a DeleteResult for a user and session pair, or completes empty.
 */
interface SessionApi {
    fun getSession(userUID: String, session: String): Maybe<DeleteResult>
}
