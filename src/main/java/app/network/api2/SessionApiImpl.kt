package app.network.api2

import app.account.DeleteResult
import io.reactivex.Maybe

/**
 * Always completes without a value, so subscribers never see a DeleteResult.
 */
class SessionApiImpl : SessionApi {
    override fun getSession(userUID: String, session: String): Maybe<DeleteResult> {
        return Maybe.empty()
    }
}
