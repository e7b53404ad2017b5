package app.account

/**
 * Answer of a Facebook login: the session, or a failure (not registered yet, or another message).
 */
sealed class SocialLoginResponse {
    /**
     * Success carries the session string as it was received.
     */
    data class LoginSuccess(val session: String) : SocialLoginResponse()

    sealed class LoginFailure : SocialLoginResponse() {
        /**
         * A failure that carries no reason; one shared instance.
         */
        object LoginFailureNone : LoginFailure()
        data class LoginFailureOther(val reason: String) : LoginFailure()
    }
}
