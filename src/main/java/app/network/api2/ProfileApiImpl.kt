/*
 * Both calls return Maybe.empty(), so no registration or login response is ever emitted and
 * callers see only completion.
 */
package app.network.api2

import app.account.SocialLoginResponse
import app.account.SocialRegistrationResponse
import io.reactivex.Maybe

class ProfileApiImpl : ProfileApi {
    override fun createProfile(facebookId: String, userName: String): Maybe<SocialRegistrationResponse> {
        return Maybe.empty()
    }

    override fun getProfile(facebookId: String): Maybe<SocialLoginResponse> {
        return Maybe.empty()
    }
}
