package app.social.login

import app.social.login.model.FacebookLogInResponse

object AlreadyRegisteredCheck : (FacebookLogInResponse) -> FacebookLogInResponse {

    /**
     * Cancelled throws so an enclosing retry repeats the login. All other responses pass through
     * unchanged.
     */
    override fun invoke(response: FacebookLogInResponse): FacebookLogInResponse = when (response) {
        is FacebookLogInResponse.Failure.Cancelled -> throw IllegalStateException("User should be already registered")
        else -> response
    }
}
