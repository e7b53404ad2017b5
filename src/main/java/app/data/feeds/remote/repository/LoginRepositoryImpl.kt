/*
 * Adapts AccountService replies for AccountApi across three calls: password request, login and
 * session check. Each call sends a fixed action string and maps the raw reply to a success or
 * failure/idle variant. Only the first element becomes the Maybe. Missing text fields become empty
 * strings rather than nulls.
 */
package app.data.feeds.remote.repository

import app.network.api2.AccountApi
import app.network.service.AccountService
import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse
import io.reactivex.Maybe

class LoginRepositoryImpl(
    private val loginApi: AccountService
) : AccountApi {

    override fun getUserByEmail(email: String): Maybe<GeneralResponse> =
        loginApi.askPassword("wachtwoord_vergeten", email).map {
            // Success depends on the feedback object existing, not its text, so a feedback with
            // null text still gives FeedbackSuccess with "".
            if (it.success?.feedback != null)
                GeneralResponse.FeedbackSuccess(feedback = it.success?.feedback?.feedback ?: "")
            else GeneralResponse.FeedbackFailure(error = it.error?.melding?.mention ?: "")
        }.firstElement()

    override fun login(user: String, password: String): Maybe<LoginResponse> =
        loginApi.login("inloggen", user, password).map {
            // A null or empty session counts as failure; a session of "" gives SessionFailure
            // carrying the error mention, or "".
            if (!it.user?.session.isNullOrEmpty()) LoginResponse.SessionSuccess(it.user?.session ?: "")
            else LoginResponse.SessionFailure(it.error?.melding?.mention ?: "")
        }.firstElement()

    override fun getSessionUser(session: String): Maybe<SessionResponse> =
        loginApi.checkSession("check_sessie", session).map {
            // Any non-null session object yields a profile, even when every field inside it is
            // null.
            if (it.session != null) SessionResponse.UserProfileSuccess(
                status = it.session?.status ?: "",
                id = it.session?.userId ?: "",
                userName = it.session?.userName ?: "",
                image = it.session?.image ?: "",
                comments = it.session?.comments ?: "",
                level = it.session?.level ?: "",
                points = it.session?.points ?: ""
            ) else SessionResponse.UserProfileIdle
        }.firstElement()
}
