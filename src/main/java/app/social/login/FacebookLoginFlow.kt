/*
 * Turns a social registration status into one auth result; only the empty status costs a network
 * login through the use case, and both failure statuses resolve at once with no call made.
 */
package app.social.login

import app.account.SocialRegistrationResponse
import app.retry.RetryWithDelayTransformer
import com.nornera.facebook.data.model.FacebookUser
import io.reactivex.Single
import vbz.auth.result.AuthResult

class FacebookLoginFlow(
    private val loginUseCase: FacebookLoginUseCase,
    private val facebookUser: FacebookUser
) : (SocialRegistrationResponse) -> Single<AuthResult> {

/**
 * Only StatusEmpty triggers a login. Status failures map directly to Unknown with the reason, or
 * to RegistrationRequired.
 */
override fun invoke(response: SocialRegistrationResponse): Single<AuthResult> = when (response) {
    is SocialRegistrationResponse.StatusEmpty -> {
        // A Cancelled login becomes an error through AlreadyRegisteredCheck, so retryWhen
        // resubscribes to the login Single from the profile lookup onward; maxRetries 7 and
        // retryDelaySeconds 10 are handed to RetryWithDelayTransformer.
        loginUseCase.logIn(facebookUser).map<AuthResult>(AlreadyRegisteredCheck)
            .retryWhen(RetryWithDelayTransformer(maxRetries = 7, retryDelaySeconds = 10))
    }
    is SocialRegistrationResponse.StatusFailure.StatusUnknownFailure ->
        Single.just<AuthResult>(AuthResult.Failure.Unknown(response.reason))
    is SocialRegistrationResponse.StatusFailure.StatusFailureNone ->
        Single.just<AuthResult>(AuthResult.Failure.RegistrationRequired)
}
}
