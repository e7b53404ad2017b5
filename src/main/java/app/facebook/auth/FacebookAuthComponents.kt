/*
 * Groups the Facebook login and callback managers with the user mapper and loggers that the login
 * callback uses. The two managers are exposed as plain Java fields.
 */
package app.facebook.auth

import app.auth.facebook2.FacebookHelper
import app.logging.PageAdListener
import app.setup.ErrorHandler
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class FacebookAuthComponents(
    @JvmField val loginManager: LoginManager,
    @JvmField val callbackManager: CallbackManager,
    val facebookUserRetriever: FacebookHelper,
    val exceptionLogger: ErrorHandler,
    val debugLogger: PageAdListener
)
