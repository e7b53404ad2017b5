/*
 * Implements AccountApi with every call returning Maybe.empty(), so subscribers receive only
 * onComplete and never a value or an error.
 */
package app.network.api2

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse
import io.reactivex.Maybe

class AccountApiImpl : AccountApi {
    override fun getUserByEmail(email: String): Maybe<GeneralResponse> {
        // Arguments are never read, so a success handler downstream is skipped for any input.
        return Maybe.empty()
    }

    override fun login(user: String, password: String): Maybe<LoginResponse> {
        return Maybe.empty()
    }

    override fun getSessionUser(session: String): Maybe<SessionResponse> {
        return Maybe.empty()
    }
}
