/*
 * Models a login outcome: Success carries the session content, and Failure splits into
 * registration required, cancelled, or unknown with a reason string.
 */
package vbz.auth.result

import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent

sealed class AuthResult {
    data class Success(val session: VbzSessionContent) : AuthResult()
    sealed class Failure : AuthResult() {
        object RegistrationRequired : Failure()
        object Cancelled : Failure()
        data class Unknown(val reason: String) : Failure()
    }
}
