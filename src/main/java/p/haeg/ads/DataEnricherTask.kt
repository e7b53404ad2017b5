/*
 * Runs a set of enrichment functions once on a coroutine, caches their non-null results by content
 * type, and applies the cache to each caller's ad request data. enrich either applies cached
 * results at once or queues the request. The first queued request launches the job, and queued
 * callbacks are flushed when the job completes, or immediately if it already has. The callback
 * list and the job are handled under this object's monitor, while the results map is concurrent
 * because the coroutine writes to it.
 */
package p.haeg.ads

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class DataEnricherTask(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    @Volatile
    private var launchedJob: Job? = null

    private val enrichmentCallbacks = CopyOnWriteArrayList<EnrichmentCallbackData>()
    private val enrichedData = ConcurrentHashMap<ContentType, Any>()

    @Synchronized
    private fun prepareEnrichmentIfNeeded(
        params: AdRequestData,
        callback: DataEnricherCallback,
        keys: List<ContentType>,
        enrichers: List<DataEnricherParams>
    ) {
        enrichmentCallbacks.add(
            EnrichmentCallbackData(
                params,
                callback,
                keys
            )
        )

        // If the job exists but has not finished, the callback just stays queued until the
        // completion handler delivers it.
        if (launchedJob == null) {
            launchedJob = launchCoroutine(enrichers)
            // Callbacks queued after the job completes are delivered by the branch below, because
            // the completion handler has already run.
            launchedJob?.invokeOnCompletion {
                // The handler may run on another thread. Locking here keeps it from interleaving
                // with a concurrent add, so each queued callback is delivered once and then
                // cleared.
                synchronized(this@DataEnricherTask) {
                    enrichmentCallbacks.forEach { deliverCallback(it) }
                    enrichmentCallbacks.clear()
                }
            }
        } else if (launchedJob?.isCompleted == true) {
            enrichmentCallbacks.forEach { deliverCallback(it) }
            enrichmentCallbacks.clear()
        }
    }

    private fun launchCoroutine(enrichers: List<DataEnricherParams>): Job {
        return CoroutineScopes.instance.lazyScope.launch(coroutineDispatcher) {
            enrichers.forEach {
                // A null result skips that type, so it is absent from the map rather than stored
                // as null, which ConcurrentHashMap would reject.
                val value = it.function.invoke() ?: return@forEach
                try {
                    enrichedData[it.type] = value
                } catch (ex: Exception) {
                    Logger2.log(ex)
                }
            }
        }
    }

    private fun deliverCallback(enrichmentCallbackData: EnrichmentCallbackData) {
        DataEnricher2.enrich(
            param = enrichmentCallbackData.params,
            dataEnricherKeys = enrichmentCallbackData.enricherKeys,
            enrichedDataMap = enrichedData
        )
        enrichmentCallbackData.callback.onParamsEnriched(enrichmentCallbackData.params)
    }

    fun enrich(
        adRequestData: AdRequestData,
        callback: DataEnricherCallback,
        vararg enrichments: Pair<ContentType, () -> Any?>,
    ) {
        val enrichmentKeys = enrichments.map { it.first }
        val enrichmentValues = enrichments.map { DataEnricherParams(it.first, it.second) }
        // An empty cache can mean the job has not run, is still running, or finished with every
        // enricher returning null; all three cases go through the queue.
        if (this@DataEnricherTask.enrichedData.isEmpty()) {
            prepareEnrichmentIfNeeded(
                adRequestData, callback, enrichmentKeys, enrichmentValues
            )
        } else {
            // Once any value is cached, this path is taken even while the job is still writing, so
            // the request sees only the types stored so far.
            DataEnricher2.enrich(
                param = adRequestData,
                dataEnricherKeys = enrichmentKeys,
                enrichedDataMap = this@DataEnricherTask.enrichedData
            )
            callback.onParamsEnriched(adRequestData)
        }
    }
}
