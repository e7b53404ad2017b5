/*
 * Social profile calls keyed by a Facebook id: create a profile with a user name, or fetch the
 * existing one.
 */
package app.network.api2

import app.account.SocialLoginResponse
import app.account.SocialRegistrationResponse
import io.reactivex.Maybe

interface ProfileApi {
    fun createProfile(facebookId: String, userName: String): Maybe<SocialRegistrationResponse>
    fun getProfile(facebookId: String): Maybe<SocialLoginResponse>
}
