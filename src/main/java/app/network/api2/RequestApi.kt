package app.network.api2

import app.account.FeedbackResult
import app.account.RegistrationRequest
import io.reactivex.Observable

/**
 * Unlike the other APIs this returns an Observable, so results may arrive as a stream.
 */
interface RequestApi {
    fun sendRequest(request: RegistrationRequest): Observable<FeedbackResult>
}
