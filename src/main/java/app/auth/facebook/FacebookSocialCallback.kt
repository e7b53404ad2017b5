/*
 * Callback contract for reporting that a Facebook user was confirmed or cancelled.
 */
package app.auth.facebook

import com.nornera.facebook.data.model.FacebookUser

interface FacebookSocialCallback {

	fun onUserConfirmed(user: FacebookUser)

	fun onCancel()
}
