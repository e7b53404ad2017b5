package app.network.api2

import app.account.FeedbackResult
import app.account.RegistrationRequest
import io.reactivex.Observable

/**
 * Observable.never() neither emits nor completes, so a subscriber waits until it disposes.
 */
class RequestApiImpl : RequestApi {
    override fun sendRequest(request: RegistrationRequest): Observable<FeedbackResult> {
        return Observable.never()
    }

}
