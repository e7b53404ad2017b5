/*
 * Writes a FacebookUser into a Bundle under the argument key FacebookSocialDialog reads.
 */
package app.auth.facebook

import android.os.Bundle
import com.nornera.facebook.data.model.FacebookUser

class UserArgsBundler(private val user: FacebookUser) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("facebook_social_dialog_arg_user", user)
    }
}
