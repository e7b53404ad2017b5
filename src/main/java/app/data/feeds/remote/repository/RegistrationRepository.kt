/*
 * Sends the user's registration fields to registerApi under the "register" action and turns the
 * reply into a GeneralResponse success or failure.
 */
package app.data.feeds.remote.repository

import app.network.service.RegisterService
import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import app.account.RegistrationRequest
import app.network.api2.RequestApi
import io.reactivex.Single

class RegistrationRepository(private val registerApi: RegisterService) : RequestApi {
    /**
     * The result is a success whenever success.feedback is present, even if its text is null,
     * which gives an empty message. Otherwise it is a failure carrying error.melding.mention, or
     * an empty string.
     */
    override fun sendRequest(request: RegistrationRequest): Single<GeneralResponse> {
        return registerApi.register("register",
                request.username,
                request.password,
                request.fullName,
                request.gender,
                request.email,
                request.birthDate).map { schema ->
            if (schema.success?.feedback != null) GeneralResponse.FeedbackSuccess(schema.success?.feedback?.feedback ?: "") else GeneralResponse.FeedbackFailure(schema.error?.melding?.mention ?: "")
        }
    }
}
