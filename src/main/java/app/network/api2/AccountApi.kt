/*
 * Reactive account lookups that find a user by email, log in with a user and password, and resolve
 * the user behind a session string.
 */
package app.network.api2

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse
import io.reactivex.Maybe

interface AccountApi {
    fun getUserByEmail(email: String): Maybe<GeneralResponse>
    fun login(user: String, password: String): Maybe<LoginResponse>
    fun getSessionUser(session: String): Maybe<SessionResponse>
}
