/*
 * Reports login status from the session store and whether that login counts as social.
 */
package app.auth.logout

import app.di.instance.AuthenticationChecker
import app.vbz.login.model.VbzLoginProvider
import app.vbz.session.VbzSessionStore

class LoginStateChecker(private val sessionRepository: VbzSessionStore) : AuthenticationChecker {
    override fun isLoggedIn(): Boolean {
        return sessionRepository.isLoggedIn()
    }

    override fun isSocialLoggedIn(): Boolean {
        // The && short-circuits, so the session is loaded only when logged in; an UNKNOWN provider
        // also counts as social.
        return sessionRepository.isLoggedIn() && sessionRepository.loadSession().loginProvider.let { it == VbzLoginProvider.SOCIAL || it == VbzLoginProvider.UNKNOWN }
    }
}
