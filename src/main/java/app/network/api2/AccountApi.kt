package app.network.api2

import app.account.FeedbackResult
import app.account.SessionResult
import app.account.UserProfileResult
import io.reactivex.Maybe

/**
 * Each lookup may complete empty when no result is available.
 */
interface AccountApi {
    fun getUserByEmail(email: String): Maybe<FeedbackResult>
    fun login(user: String, password: String): Maybe<SessionResult>
    fun getSessionUser(session: String): Maybe<UserProfileResult>
}
