package h.n.i.b2.d.w.y.login

import app.retry.RetryWithDelay
import app.vbz.login.model.VbzLoginProvider
import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent
import app.account.SessionResult
import app.account.SessionResult.SessionFailure
import app.account.SessionResult.SessionSuccess
import app.account.UserProfileResult.UserProfileIdle
import app.account.UserProfileResult.UserProfileSuccess
import io.reactivex.Observable

/**
 * Turns a session result into full session content by loading the user profile for that session.
 */
class FetchSessionFunction(private val presenter: SessionPresenter) : Function1<SessionResult, Observable<VbzSessionContent>> {
    override fun invoke(response: SessionResult): Observable<VbzSessionContent> {
        return when (response) {
            is SessionSuccess -> presenter.loginRepository.getSessionUser(response.session)
                    .map { userProfile ->
                        when (userProfile) {
                            is UserProfileSuccess -> VbzSessionContent(response.session, userProfile.status, userProfile.userId, userProfile.userName, userProfile.avatar, userProfile.comments, userProfile.level, userProfile.points, VbzLoginProvider.CREDENTIALS)
                            is UserProfileIdle -> throw IllegalStateException("Session not found")
                        }
                    }
                    .retryWhen(RetryWithDelay(2, 3))
            is SessionFailure -> Observable.error(IllegalStateException(response.reason))
        }
    }
}
