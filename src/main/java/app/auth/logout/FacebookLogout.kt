package app.auth.logout

import app.di.instance.LogoutCallback
import app.di.simple.LogoutApi
import app.vbz.login.model.VbzLoginState
import app.vbz.session.VbzSessionStore
import k.a.g0.d

class FacebookLogout(
    val sessionRepository: VbzSessionStore,
    val loginStatusSubject: d<VbzLoginState>,
    val facebookLogoutApi: LogoutCallback
) : LogoutApi {
    override fun logout(): k.a.b {
        return k.a.c0.e.a.b(LogoutSubscriber(this))
    }
}
