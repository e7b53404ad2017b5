/*
 * Sends a RegistrationRequest and yields its GeneralResponse as a Single, which either succeeds or
 * fails.
 */
package app.network.api2

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import app.account.RegistrationRequest
import io.reactivex.Single

interface RequestApi {
    fun sendRequest(request: RegistrationRequest): Single<GeneralResponse>
}
