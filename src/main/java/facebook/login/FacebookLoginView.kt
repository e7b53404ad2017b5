/*
 * Declares the four screen updates the Facebook login presenter can request.
 */
package facebook.login

import com.nornera.facebook.data.model.FacebookUser

interface FacebookLoginView {
    fun showLoggedOut()
    fun showLoginPrompt()
    fun showError(message: String)
    fun showUser(facebookUser: FacebookUser)
}
