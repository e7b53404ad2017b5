/*
 * Turns the Facebook service's registration and login replies into sealed outcome types, each
 * emitted once through firstElement. Registration counts as successful when a success object is
 * present, and login when the user's session string is non-empty. Failures are told apart by
 * comparing the server message text exactly: one known message maps to a specific failure, and any
 * other text becomes a generic failure that carries it.
 */
package app.data.feeds.remote.repository

import app.account.SocialLoginResponse
import app.account.SocialRegistrationResponse
import app.network.api2.ProfileApi
import app.network.service.FacebookService

class SocialAuthRepository(
    private val socialApi: FacebookService
) : ProfileApi {
    override fun createProfile(facebookId: String, userName: String) =
        socialApi.registerWithFacebook(
            action = "register",
            entry = facebookId,
            value = userName
        )
            .map { result ->
                when {
                    // Successful registration
                    result.success != null -> SocialRegistrationResponse.StatusEmpty

                    else -> {
                        // A missing error or message becomes an empty string, which falls through
                        // to StatusUnknownFailure with empty text.
                        val error = result.error?.melding?.mention ?: ""
                        when (error) {
                            "Je gebruikersnaam mag minimaal 3 en maximaal 14 characters bevatten." ->
                                SocialRegistrationResponse.StatusFailure.StatusFailureNone
                            else -> SocialRegistrationResponse.StatusFailure.StatusUnknownFailure(error)
                        }
                    }
                }
            }.firstElement()

    override fun getProfile(facebookId: String) =
        socialApi.facebookLogin(action = "inloggen", entry = facebookId)
            .map { profileSuccess ->
                val user = profileSuccess.user?.session ?: ""
                // A null user or session becomes an empty string, so it counts as a failure and
                // never as a success with no session.
                when {
                    // Returned session value
                    user.isNotEmpty() -> SocialLoginResponse.LoginSuccess(user)

                    else -> {
                        val error = profileSuccess.error?.melding?.mention ?: ""
                        // The comparison is exact, so any change in the server's wording turns
                        // this case into LoginFailureOther.
                        when (error) {
                            "Je moet je eerst registreren om in te kunnen loggen met Facebook." ->
                                SocialLoginResponse.LoginFailure.LoginFailureNone
                            else -> SocialLoginResponse.LoginFailure.LoginFailureOther(error)
                        }
                    }
                }
            }.firstElement()
}
