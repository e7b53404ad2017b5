/*
 * Bundles the initial delay, period, retry count, scope, dispatchers and optional names for a
 * poller and its callbacks.
 */
package p.haeg.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PollingConfig(
    val initialDelayMs: Long,
    val periodMs: Long,
    val retryCount: Int,
    val coroutineScope: CoroutineScope,
    val pollerDispatcher: CoroutineDispatcher,
    val callbackDispatcher: CoroutineDispatcher,
    val pollerName: String?,
    val callbackName: String?
) {
    /**
     * This constructor runs both the poller and the callbacks on Dispatchers.Default.
     */
    constructor(
        initialDelayMs: Long,
        periodMs: Long,
        retryCount: Int,
        coroutineScope: CoroutineScope,
        pollerName: String?,
        callbackName: String?
    ) : this(
        initialDelayMs,
        periodMs,
        retryCount,
        coroutineScope,
        Dispatchers.Default,
        Dispatchers.Default,
        pollerName,
        callbackName
    )
}
