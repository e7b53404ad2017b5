/*
 * Passes any auth result through unchanged, except Cancelled, which it turns into an
 * IllegalStateException thrown from the mapping.
 */
package app.social.login

import vbz.auth.result.AuthResult

object AlreadyRegisteredCheck : (AuthResult) -> AuthResult {

    override fun invoke(response: AuthResult): AuthResult = when (response) {
        is AuthResult.Failure.Cancelled -> throw IllegalStateException("User should be already registered")
        else -> response
    }
}
