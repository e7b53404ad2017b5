/*
 * Searches an ad object for an instance of a requested class on a coroutine and hands it to a
 * callback on the params' dispatcher. Each extract stores its job for cancel; a second extract
 * replaces the stored job without cancelling the first.
 */
package p.haeg.ads

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal abstract class PlayerExtractor(val playerParams: PlayerParams) : PlayerConfigHolder(playerParams) {

    private var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }

    fun <T> extract(extract: Class<T>, fromObject: Any, callback: (T) -> Unit) {
        job = playerParams.scope.launch {
            ensureActive()
            val extractedPlayer = ViewFinder2.findObject(
                playerParams.adObjectType, extract, fromObject, config.md
            )
            // Checked again after the search so a cancel during it skips the callback.
            ensureActive()
            onExtracted(extractedPlayer, extract)
            withContext(playerParams.dispatcher) {
                callback(extractedPlayer)
            }
        }
    }

    private fun <T> onExtracted(player: T, extract: Class<T>) {
    }

}
