package app.network.api2

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import app.account.RegistrationRequest
import io.reactivex.Single

/**
 * Single.never() neither emits nor completes, so a subscriber waits until it disposes.
 */
class RequestApiImpl : RequestApi {
    override fun sendRequest(request: RegistrationRequest): Single<GeneralResponse> {
        return Single.never()
    }

}
