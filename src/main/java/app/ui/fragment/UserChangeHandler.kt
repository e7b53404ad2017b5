/*
 * Reloads the owner's page with the session on each login-state change, ignoring the state value.
 */
package app.ui.fragment

import app.vbz.login.model.VbzLoginState

class UserChangeHandler(private val owner: WebViewFragment) : (VbzLoginState) -> Unit {
    override fun invoke(state: VbzLoginState) {
        owner.loadPageWithSession()
    }
}
