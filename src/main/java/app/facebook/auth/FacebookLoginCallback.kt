/*
 * Turns the Facebook SDK's login outcome into a single result on an RxJava SingleEmitter. Cancel,
 * error and a success with no access token each log and then fail the emitter. Only a success that
 * has a token emits a FacebookAuthResponse.
 */
package app.facebook.auth

import app.facebook.auth.model.FacebookAuthResponse
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginResult
import io.reactivex.SingleEmitter

/**
 * Bridges the SDK login callback to the emitter. Each outcome makes one emitter call: onError for
 * failures, onSuccess for success.
 */
class FacebookLoginCallback(
    private val components: FacebookAuthComponents,
    private val emitter: SingleEmitter<FacebookAuthResponse>
) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        components.debugLogger.loadAd(TAG, "Facebook onCancel")
        // Cancellation is treated as a failure, so subscribers get an IllegalStateException rather
        // than an empty result.
        val throwable = IllegalStateException(FACEBOOK_CANCEL_EXCEPTION)
        components.exceptionLogger.onError(throwable)

        emitter.onError(throwable)
    }

    override fun onError(error: FacebookException) {
        components.debugLogger.loadAd(TAG, "Facebook onError: $error")
        val throwable = IllegalStateException(FACEBOOK_ERROR_EXCEPTION)
        // The SDK's own exception is logged and emitted unchanged.
        components.exceptionLogger.onError(error)

        emitter.onError(error)
    }

    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken?.token
        // The user is built from the current profile before the token check, so this also runs on
        // the null-token path.
        val user = components.facebookUserRetriever.toFacebookUser(Profile.getCurrentProfile())

        // A success callback without a token still fails the Single.
        if (token == null) {
            components.debugLogger.loadAd(TAG, "Facebook onSuccess token is null")
            val throwable = IllegalStateException(FACEBOOK_NULL_ACCESS_TOKEN_ERROR)
            components.exceptionLogger.onError(throwable)

            emitter.onError(throwable)
        } else {
            components.debugLogger.loadAd(TAG, "Facebook onSuccess token is valid, user: $user")
            emitter.onSuccess(FacebookAuthResponse(token, user))
        }
    }

    companion object {
        internal const val TAG = "Facebook Auth"
        internal const val FACEBOOK_CANCEL_EXCEPTION = "The facebook authentication flow was cancelled"
        internal const val FACEBOOK_ERROR_EXCEPTION = "The facebook authentication flow failed"
        internal const val FACEBOOK_NULL_ACCESS_TOKEN_ERROR = "The facebook authentication success flow returned null access token"
    }
}
