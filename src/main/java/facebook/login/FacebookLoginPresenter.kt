/*
 * Drives a Facebook sign-in: startAuthentication gets a FacebookAuthResponse from the auth
 * components, passes its user to the login use case and turns the AuthResult into view calls. On
 * success the session is saved, LOGGED_IN is pushed to the shared login-state subject and the view
 * is updated, in that order. A cancelled login goes on to registerOrLogIn, which creates a profile
 * for an acceptable username and then runs FacebookLoginFlow. Every subscription goes through the
 * scheduler bridge with this presenter as owner, and detachView gives that same owner to dispose.
 */
package facebook.login

import app.core.mvp.BaseViewAttacher
import app.rx.RxSubscriptionBridge
import app.social.login.FacebookLoginFlow
import app.social.login.FacebookLoginUseCase
import app.vbz.login.model.VbzLoginState
import app.vbz.session.VbzSessionStore
import com.nornera.facebook.data.model.FacebookUser
import app.facebook.auth.CallbackOnSubscribe
import app.facebook.auth.FacebookAuthComponents
import app.facebook.auth.model.FacebookAuthResponse
import io.reactivex.Single
import io.reactivex.subjects.Subject
import vbz.auth.result.AuthResult

class FacebookLoginPresenter(
    private val getFacebookAuthResponse: FacebookAuthComponents,
    private val authenticator: FacebookLoginUseCase,
    private val sessionRepository: VbzSessionStore,
    private val dispatcher: Subject<VbzLoginState>,
    private val scheduler: RxSubscriptionBridge
) : BaseViewAttacher<FacebookLoginView>(), FacebookLoginContract {
    /**
     * Wraps runIfAttached so every view update below uses the same call shape.
     */
    private fun onView(action: FacebookLoginView.() -> Unit) = runIfAttached(action)

    private fun onLoginError() =
        onView { showLoggedOut() }

    fun startAuthentication() {
        // There are two nested steps: the outer Maybe yields the Facebook response, and only its
        // success starts the logIn Single. An error in either step ends in showLoggedOut.
        scheduler.subscribeMaybe(
            this,
            Single.create(CallbackOnSubscribe(getFacebookAuthResponse)).toMaybe(),
            { response: FacebookAuthResponse ->
                scheduler.subscribeSingle(
                    this@FacebookLoginPresenter, authenticator.logIn(response.facebookUser),
                    onSuccess = { res ->
                        response.facebookUser.let { fbUser ->
                            when (res) {
                                is AuthResult.Success -> {
                                    // The session is stored before LOGGED_IN is emitted, so it is
                                    // already saved when the dispatcher's subscribers receive the
                                    // state.
                                    sessionRepository.saveSession(res.session)
                                    dispatcher.onNext(VbzLoginState.LOGGED_IN)
                                    onView { showLoginPrompt() }
                                }
                                is AuthResult.Failure.Unknown ->
                                    res.reason.let { message -> onView { showError(message) } }
                                is AuthResult.Failure.RegistrationRequired ->
                                    onView { showUser(fbUser) }
                                is AuthResult.Failure.Cancelled -> registerOrLogIn(fbUser)
                            }
                        }
                    },
                    onError = { onLoginError() }
                )
            },
            { onLoginError() }
        )
    }

    /**
     * User names that are blank or outside 3 to 14 characters skip registration and show the user
     * instead; for example a 15-character name never reaches register.
     */
    fun registerOrLogIn(facebookUser: FacebookUser) =
        with(facebookUser) {
            // isBlank is checked first, so a whitespace-only name of valid length is still
            // rejected.
            if (username.isBlank() || username.length !in 3..14)
                // Rejected names reuse the RegistrationRequired outcome, showing the Facebook user
                // without calling createProfile.
                onView { showUser(facebookUser) }
            else
                scheduler.subscribeMaybe(
                    this@FacebookLoginPresenter,
                    authenticator.socialRepository.createProfile(uid, username)
                        .toSingle()
                        .flatMap(
                                FacebookLoginFlow(authenticator, facebookUser)::invoke
                        )
                        .toMaybe(),
                    onSuccess = { res ->
                        when (res) {
                            is AuthResult.Success -> {
                                // Success is handled the same way as in startAuthentication, but
                                // here Cancelled ends in showLoggedOut rather than going back into
                                // registerOrLogIn.
                                sessionRepository.saveSession(res.session)
                                dispatcher.onNext(VbzLoginState.LOGGED_IN)
                                onView { showLoginPrompt() }
                            }
                            is AuthResult.Failure.Cancelled -> onView { showLoggedOut() }
                            is AuthResult.Failure.RegistrationRequired ->
                                onView { showUser(facebookUser) }
                            is AuthResult.Failure.Unknown ->
                                res.reason.let { message -> onView { showError(message) } }
                        }
                    },
                    onError = { onLoginError() }
                )
        }

    /**
     * Disposes through the bridge using this presenter, the same owner that each subscribeMaybe
     * and subscribeSingle call above received.
     */
    override fun detachView() {
        super.detachView()
        scheduler.dispose(this)
    }
}
