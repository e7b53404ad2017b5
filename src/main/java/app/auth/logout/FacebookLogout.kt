/*
 * Logout that hands the session store, login-state subject and logout callback to LogoutSubscriber
 * through this instance.
 */
package app.auth.logout

import app.di.instance.LogoutCallback
import app.di.simple.LogoutApi
import app.vbz.login.model.VbzLoginState
import app.vbz.session.VbzSessionStore
import io.reactivex.subjects.Subject
import io.reactivex.Completable

class FacebookLogout(
    @JvmField val sessionRepository: VbzSessionStore,
    @JvmField val loginStatusSubject: Subject<VbzLoginState>,
    @JvmField val facebookLogoutApi: LogoutCallback
) : LogoutApi {
    override fun logout(): Completable {
        // Completable.create is lazy, so nothing runs until subscription, and each subscription
        // runs the subscriber again.
        return Completable.create(LogoutSubscriber(this))
    }
}
