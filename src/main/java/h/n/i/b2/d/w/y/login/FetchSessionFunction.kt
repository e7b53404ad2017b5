/*
 * Turns a login result into a stream of session content. A successful login fetches the session's
 * user and packs the profile fields, tagged with the CREDENTIALS provider. A failed login becomes
 * an immediate error whose message is response.reason.
 */
package h.n.i.b2.d.w.y.login

import app.retry.RetryPolicy
import app.vbz.login.model.VbzLoginProvider
import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse.SessionFailure
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse.SessionSuccess
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse.UserProfileIdle
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse.UserProfileSuccess
import io.reactivex.Observable

class FetchSessionFunction(private val presenter: SessionPresenter) : Function1<LoginResponse, Observable<VbzSessionContent>> {
    override fun invoke(response: LoginResponse): Observable<VbzSessionContent> {
        // The idle-profile exception fails the mapped stream, so retryWhen re-runs getSessionUser
        // under RetryPolicy just as it does for any other error. The SessionFailure branch has no
        // retry and errors once.
        return when (response) {
            is SessionSuccess -> presenter.loginRepository.getSessionUser(response.session).toObservable()
                    .map { userProfile ->
                        when (userProfile) {
                            is UserProfileSuccess -> VbzSessionContent(response.session, userProfile.status, userProfile.id, userProfile.userName, userProfile.image, userProfile.comments, userProfile.level, userProfile.points, VbzLoginProvider.CREDENTIALS)
                            is UserProfileIdle -> throw IllegalStateException("Session not found")
                        }
                    }
                    .retryWhen(RetryPolicy(2, 3))
            is SessionFailure -> Observable.error(IllegalStateException(response.reason))
        }
    }
}
