/*
 * Models a login outcome: success carries a session string, and failure is either a fixed object
 * or one carrying a reason.
 */
package app.account

sealed class LoginResult {
    data class Success(val session: String) : LoginResult()

    /**
     * Nested sealed class lets callers match any login failure as one group.
     */
    sealed class LoginFailure : LoginResult() {
        object LoginFailureNone : LoginFailure()
        data class Other(val reason : String) : LoginFailure()
    }
}
