package app.network.api2

import app.account.FeedbackResult
import app.account.SessionResult
import app.account.UserProfileResult
import io.reactivex.Maybe

/**
 * Each call completes empty, so success handlers never run; error handlers never run either.
 */
class AccountApiImpl : AccountApi {
    override fun getUserByEmail(email: String): Maybe<FeedbackResult> {
        return Maybe.empty()
    }

    override fun login(user: String, password: String): Maybe<SessionResult> {
        return Maybe.empty()
    }

    override fun getSessionUser(session: String): Maybe<UserProfileResult> {
        return Maybe.empty()
    }
}
