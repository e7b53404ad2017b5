/*
 * Receives the OneTrust SDK's initialization outcome and reports it back to the consent feature.
 * Success stores ConsentResult.Success and initializes the tracking ID manager, while failure
 * stores a Failure built from the response code and message. Both paths complete the emitter, so
 * initialization never signals an error.
 */
package app.consent

import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import app.consent.model.ConsentResult
import io.reactivex.CompletableEmitter

internal class OneTrustInitCallback(
    private val feature: OneTrustConsentFeature,
    private val completionEmitter: CompletableEmitter
) : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        // The result is stored before onComplete, so subscribers reacting to completion already
        // see isInitialized reflect it.
        feature.consentResult = ConsentResult.Success
        feature.trackingIdManager.initialize()
        feature.debugLogger.loadAd("OneTrust Initializer", "The OneTrust SDK was initialized successfully")
        completionEmitter.onComplete()
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        val failure = ConsentResult.Failure(otErrorResponse.responseCode.toString(), otErrorResponse.responseMessage)
        feature.debugLogger.loadAd("OneTrust Initializer", "The OneTrust SDK failed to initialize $failure")
        feature.consentResult = failure
        completionEmitter.onComplete()
    }
}
