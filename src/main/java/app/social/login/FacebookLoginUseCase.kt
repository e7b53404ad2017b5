/*
 * Logs a Facebook user in in two steps: it looks up the social profile by the user's uid, and on
 * success fetches the session's user to build a Success holding the session content tagged with
 * the SOCIAL provider. Profile failures end the chain at once, as Unknown with the reason or as
 * Cancelled, without the second call. The session lookup carries its own retry, separate from any
 * retry a caller wraps around the whole login.
 */
package app.social.login

import app.account.SocialLoginResponse
import app.network.api2.AccountApi
import app.network.api2.ProfileApi
import app.retry.RetryWithDelayTransformer
import app.vbz.login.model.VbzLoginProvider
import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse
import com.nornera.facebook.data.model.FacebookUser
import io.reactivex.Single
import vbz.auth.result.AuthResult

class FacebookLoginUseCase(
    val socialRepository: ProfileApi,
    private val loginRepository: AccountApi
) {

    fun logIn(facebookUser: FacebookUser): Single<AuthResult> {
        val userId = facebookUser.uid
        return socialRepository.getProfile(userId).toSingle().flatMap<AuthResult> { response ->
            when (response) {
                is SocialLoginResponse.LoginSuccess -> {
                    val session = response.session
                    // The inner lambda's response shadows the outer one; only this session lookup
                    // is retried, with maxRetries 2 and a 3-second delay, so an Idle throw repeats
                    // getSessionUser alone and not the profile call.
                    loginRepository.getSessionUser(session).toSingle().map<AuthResult> { response ->
                        when (response) {
                            is SessionResponse.UserProfileSuccess -> {
                                AuthResult.Success(
                                    VbzSessionContent(
                                        session,
                                        response.status,
                                        response.id,
                                        response.userName,
                                        response.image,
                                        response.comments,
                                        response.level,
                                        response.points,
                                        VbzLoginProvider.SOCIAL
                                    )
                                )
                            }
                            is SessionResponse.UserProfileIdle -> {
                                throw IllegalStateException("Session not found")
                            }
                        }
                    }.retryWhen(RetryWithDelayTransformer(maxRetries = 2, retryDelaySeconds = 3))
                }

                is SocialLoginResponse.LoginFailure.LoginFailureOther -> {
                    Single.just<AuthResult>(AuthResult.Failure.Unknown(response.reason))
                }

                is SocialLoginResponse.LoginFailure.LoginFailureNone -> {
                    // LoginFailureNone maps to Cancelled, which AlreadyRegisteredCheck in
                    // FacebookLoginFlow turns into an error and hence into a retry of the whole
                    // login.
                    Single.just<AuthResult>(AuthResult.Failure.Cancelled)
                }
            }
        }

    }
}
