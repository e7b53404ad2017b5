/*
 * Holds the access token and user from a successful Facebook login.
 */
package app.facebook.auth.model

import com.nornera.facebook.data.model.FacebookUser

data class FacebookAuthResponse(
    val token: String,
    val facebookUser: FacebookUser
)
