package app.social.login

import app.account.StatusResult
import app.retry.RetryWithDelayTransformer
import app.social.login.model.FacebookLogInResponse
import com.nornera.facebook.data.model.FacebookUser
import k.a.c0.e.e.e_2
import k.a.t

class FacebookLoginFlow(
    private val loginUseCase: FacebookLoginUseCase,
    private val facebookUser: FacebookUser
) : (StatusResult) -> t<FacebookLogInResponse> {

/**
 * Only StatusEmpty triggers a login. Status failures map directly to Unknown with the reason, or
 * to BadName.
 */
override fun invoke(response: StatusResult): t<FacebookLogInResponse> = when (response) {
    is StatusResult.StatusEmpty -> {
        // A Cancelled login throws in AlreadyRegisteredCheck, and the login is retried under
        // maxRetries 7 with a 10-second delay.
        loginUseCase.logIn(facebookUser).e<FacebookLogInResponse>(AlreadyRegisteredCheck)
            .g(RetryWithDelayTransformer(maxRetries = 7, retryDelaySeconds = 10))
    }
    is StatusResult.StatusFailure.StatusUnknownFailure ->
        e_2<FacebookLogInResponse>(FacebookLogInResponse.Failure.Unknown(response.reason))
    is StatusResult.StatusFailure.StatusFailureNone ->
        e_2<FacebookLogInResponse>(FacebookLogInResponse.Failure.BadName)
}
}
