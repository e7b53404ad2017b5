package app.social.login

import app.account.StatusResult
import app.retry.RetryWithDelayTransformer
import app.social.login.model.FacebookLogInResponse
import com.nornera.facebook.data.model.FacebookUser
import io.reactivex.Single

class FacebookLoginFlow(
    private val loginUseCase: FacebookLoginUseCase,
    private val facebookUser: FacebookUser
) : (StatusResult) -> Single<FacebookLogInResponse> {

/**
 * Only StatusEmpty triggers a login. Status failures map directly to Unknown with the reason, or
 * to BadName.
 */
override fun invoke(response: StatusResult): Single<FacebookLogInResponse> = when (response) {
    is StatusResult.StatusEmpty -> {
        // A Cancelled login throws in AlreadyRegisteredCheck, and the login is retried under
        // maxRetries 7 with a 10-second delay.
        loginUseCase.logIn(facebookUser).map<FacebookLogInResponse>(AlreadyRegisteredCheck)
            .retryWhen(RetryWithDelayTransformer(maxRetries = 7, retryDelaySeconds = 10))
    }
    is StatusResult.StatusFailure.StatusUnknownFailure ->
        Single.just<FacebookLogInResponse>(FacebookLogInResponse.Failure.Unknown(response.reason))
    is StatusResult.StatusFailure.StatusFailureNone ->
        Single.just<FacebookLogInResponse>(FacebookLogInResponse.Failure.BadName)
}
}
