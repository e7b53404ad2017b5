package p.haeg.ads

internal abstract class BaseConfigRequest<T : Any?>(
    params: AdRequestData? = null,
    clazz: Class<T>? = null,
    callback: ConfigCallbackHolder<T>? = null
) : BaseRequest<T>(params ?: AdRequestData(false), clazz, callback) {

    /**
     * A no-op callback stands in when none is given, so fallbackCallback starts non-null.
     */
    var fallbackCallback: ConfigCallbackHolder<T>? = resultCallback ?: ConfigCallbackHolder { _, _, _ -> }
        private set

    fun getCallback() = resultCallback

    /**
     * Both fields are replaced together, so the fallback always follows the latest callback that
     * was set.
     */
    fun setCallback(callback: ConfigCallbackHolder<T>?) {
        fallbackCallback = callback
        resultCallback = callback
    }

    /**
     * The listener reads the callback at the time of each response, so a setCallback after
     * creation still receives results.
     */
    fun createResponseListener(): ResponseCallback<T> {
        return object : ResponseCallback<T> {
            override fun onSuccess(rawResponse: String, url: String, response: T?) {
                getCallback()?.onResult(AdResultCode.SUCCESS, rawResponse, response)
            }

            /**
             * Every failure maps to FAILURE_AND_STOP, whatever the code, and passes no body or
             * parsed value.
             */
            override fun onFailure(url: String?, code: Int, message: String?) {
                getCallback()?.onResult(AdResultCode.FAILURE_AND_STOP, null, null)
            }
        }
    }

    /**
     * Logs configuration failure with details about the specific config that failed.
     * 
     * @param failureConfigName Name of the config that failed
     * @param configKeyExists The preference key to check if this config already exists
     * @param responseCode The response code
     * @param responseMessage The response message
     */
    fun logConfigFailure(
        failureConfigName: String,
        configKeyExists: String,
        responseCode: Int,
        responseMessage: String?
    ) {
        // The report records whether a saved copy of this config already exists, along with the
        // init state and the retry count.
        AnrEventReporter.report(
            ErrorType.CONFIG_FAILED, """
                $failureConfigName Failed, Already Have $failureConfigName? ${PreferenceStore.getInstance().getBoolean(configKeyExists, false)}
                Is Init Done? ${AdSdkManager.instance.isInitDone()}
                Retry # $retryCount
                with Code: $responseCode,
                message: $responseMessage
                """, requestTag)
    }

}
