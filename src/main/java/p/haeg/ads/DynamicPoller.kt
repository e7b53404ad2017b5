/*
 * Polls a supplier on a coroutine until it gives a non-null value or the timeout ends, then hands
 * the result to a callback on the callback dispatcher. start launches one job that loads a
 * remembered starting delay, polls, reports the value and then saves how long a successful poll
 * took. When a poller name is set, those durations are kept as JSON in PreferenceStore under a
 * per-name key and read back on the next start. cancel stops the job, and create builds and starts
 * a poller in one call.
 */
package p.haeg.ads

import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class DynamicPoller<T> private constructor(
    val params: PollingConfig
) {
    private var pollingJob: Job? = null
    private var durationStore: DynamicPollerStats? = null
    private var cacheKey: String? = null
    /**
     * Current wait between polls, set by start and grown by nextDelay inside the polling loop.
     */
    private var pollingDuration = params.initialDelayMs
    private var pollCount = 0

    init {
        params.pollerName?.also { cacheKey = "dynamic_poller_durations_$it" }
    }

    fun start(
        content: () -> T?,
        callback: (T?) -> Unit
    ) = apply {
        pollingJob = params.coroutineScope.launch(params.launchDispatcher) {
            // The starting delay is never below periodMs minus 100: with periodMs 3000 and a
            // stored 500, the first wait is 2900.
            var resultDuration = loadDuration().coerceAtLeast(params.periodMs - 100)
            pollingDuration = resultDuration
            val result = startPollingWithTimeoutAndMeasureDuration(content)

            withContext(params.callbackDispatcher) {
                onPollResult(result.first, result.second)
                callback(result.first)
            }

            // Runs after the callback; a timed-out poll reports -1, which saveDuration skips.
            saveDuration(result.second)
        }
    }

    fun cancel() {
        pollingJob?.cancel()
        pollingJob = null
    }

    private fun <R> onPollResult(result: R?, pollingDuration: Long) {
    }

    private suspend fun startPollingWithTimeout(provideData: () -> T?): T? {
        // periodMs is the timeout (the callers' timeOutMs): when it runs out the poll ends with
        // null.
        return withTimeoutOrNull(params.periodMs) { withContext(params.pollerDispatcher) {
            if (!isActive) return@withContext null

            // Even the first call to provideData waits the full starting delay.
            delay(pollingDuration)

            var result = provideData()
            // Polling ends on a non-null result, on cancellation or at the timeout; no retry limit
            // is applied here.
            while (result == null) {
                pollingDuration = nextDelay(pollingDuration, params.retryCount)
                if (!isActive) return@withContext null

                delay(pollingDuration)
                result = provideData()
            }
            result
        } }
    }

    private suspend fun startPollingWithTimeoutAndMeasureDuration(
        provideData: () -> T?,
    ): Pair<T?, Long> {
        val pollingStartTime = System.currentTimeMillis()
        val result =  startPollingWithTimeout(provideData)
        val pollingDuration = System.currentTimeMillis() - pollingStartTime
        // A null result reports -1 so it is never recorded as a duration.
        return result to (if (result != null) pollingDuration else -1)
    }

    /**
     * Counts each empty poll and grows the delay on every delayMultiplier-th one, doubling it or,
     * when it is zero, setting it to the count: with multiplier 2 and delay 0, poll 1 keeps 0,
     * poll 2 gives 2, poll 3 keeps 2 and poll 4 gives 4.
     */
    private fun nextDelay(currentDelay: Long, delayMultiplier: Int): Long {
        pollCount++
        var newDelay = currentDelay
        if (pollCount % delayMultiplier == 0) {
            newDelay = if (newDelay == 0L) pollCount.toLong() else newDelay * 2
        }
        return newDelay
    }

    /**
     * With a key but nothing stored, a fresh DynamicPollerStats is made so saveDuration has
     * somewhere to record; stored stats choose the delay from the current one.
     */
    private fun loadDuration(): Long {
        if (cacheKey.isNullOrBlank()) return pollingDuration
        val json = PreferenceStore.getInstance().getString(cacheKey, null)
        val store = json?.let { Gson().fromJson(it, DynamicPollerStats::class.java) }
        if (store == null) {
            durationStore = DynamicPollerStats()
            return pollingDuration
        }
        durationStore = store
        return store.getPollingDuration(pollingDuration)
    }

    private fun saveDuration(pollingDuration: Long) {
        if (pollingDuration < 0) return
        if (cacheKey.isNullOrBlank()) return
        // durationStore is only set by loadDuration, so nothing is saved unless it ran first under
        // a key.
        val store = durationStore ?: return
        store.addDuration(pollingDuration)
        val json = Gson().toJson(store)
        PreferenceStore.getInstance().putString(cacheKey!!, json)
    }

    companion object DynamicPollerCompanion {
        fun <T> create(
            dynamicPollerParams: PollingConfig,
            content: () -> T?,
            callback: (T?) -> Unit
        ) = DynamicPoller<T>(dynamicPollerParams).start(
            content = content,
            callback = callback
        )
    }

}
