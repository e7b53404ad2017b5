/*
 * Sends a config request through the event bus after wiring its callback to the caller's holder,
 * or to the endpoint's fallback when none is given; if both are null the result is dropped.
 */
package p.haeg.ads

object RequestUtils {

    @Throws(Exception::class)
    fun <T> request(
        endPoint: BaseConfigRequest<T>,
        callback: ConfigCallbackHolder<T>? = null,
    ) {
        val callbackHolder = callback ?: endPoint.fallbackCallback
        endPoint.setCallback { resultCode, message, data ->
            executeCallback(callbackHolder, resultCode, message, data)
        }
        EventBus.instance.postEvent(endPoint)
    }

    fun <T> executeCallback(
        callbackHolder: ConfigCallbackHolder<T>?,
        resultCode: AdResultCode,
        message: String?,
        data: T?,
    ) {
        callbackHolder?.onResult(resultCode, message, data)
    }
}
