package app.social.login

import app.account.LoginResult
import app.account.UserProfileResult
import app.network.api2.AccountApi
import app.network.api2.ProfileApi
import app.retry.RetryWithDelayTransformer
import app.social.login.model.FacebookLogInResponse
import app.vbz.login.model.VbzLoginProvider
import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent
import com.nornera.facebook.data.model.FacebookUser
import io.reactivex.Single

class FacebookLoginUseCase(
    private val socialRepository: ProfileApi,
    private val loginRepository: AccountApi
) {

    /**
     * Resolves the Facebook user id to a login result. On success, the session is exchanged for a
     * user profile to build a social VbzSessionContent. Failures map to Unknown with the reason,
     * or to Cancelled.
     */
    fun logIn(facebookUser: FacebookUser): Single<FacebookLogInResponse> {
        val userId = facebookUser.userId
        return socialRepository.getProfile(userId).toSingle().flatMap<FacebookLogInResponse> { response ->
            when (response) {
                is LoginResult.LoginSuccess -> {
                    val session = response.session
                    // The profile lookup is retried under RetryWithDelayTransformer with
                    // maxRetries 2 and a 3-second delay.
                    loginRepository.getSessionUser(session).toSingle().map<FacebookLogInResponse> { response ->
                        when (response) {
                            is UserProfileResult.UserProfileSuccess -> {
                                FacebookLogInResponse.Success(
                                    VbzSessionContent(
                                        session,
                                        response.status,
                                        response.userId,
                                        response.userName,
                                        response.avatar,
                                        response.comments,
                                        response.level,
                                        response.points,
                                        VbzLoginProvider.SOCIAL
                                    )
                                )
                            }
                            is UserProfileResult.UserProfileIdle -> {
                                // An idle profile throws so that the retry transformer below
                                // repeats the session lookup instead of emitting a result.
                                throw IllegalStateException("Session not found")
                            }
                        }
                    }.retryWhen(RetryWithDelayTransformer(maxRetries = 2, retryDelaySeconds = 3))
                }

                is LoginResult.LoginFailure.LoginFailureOther -> {
                    Single.just<FacebookLogInResponse>(FacebookLogInResponse.Failure.Unknown(response.reason))
                }

                is LoginResult.LoginFailure.LoginFailureNone -> {
                    // LoginFailureNone becomes Cancelled, which AlreadyRegisteredCheck treats as
                    // an error.
                    Single.just<FacebookLogInResponse>(FacebookLogInResponse.Failure.Cancelled)
                }
            }
        }

    }
}
