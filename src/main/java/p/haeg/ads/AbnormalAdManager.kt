/*
 * Sends stored abnormal-ad records to the server in a coroutine loop. Each pass queries one batch,
 * sends it, and deletes that batch only after a SUCCESS result; updateTimestamp drops records
 * older than a cutoff.
 */
package p.haeg.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal object AbnormalAdManager {

    val abNormalDataHandler by lazy {
        AbNormalDataHandler.getInstance()
    }

    fun sendData(dispatcher: CoroutineDispatcher) {
        CoroutineScopes.getLazyScope().launch(dispatcher) {
            var success = true
            // The loop ends on an empty batch, on cancellation, or once success turns false,
            // either from the query's own flag or from a FAILURE result.
            while (isActive && success) {

                val data = abNormalDataHandler.queryAbnormalAds()
                if (data.second.isEmpty()) break
                success = data.first
                val ads = data.second

                RequestUtils.request(AbNormalAdsRequest(ads)) { result, _, _ ->
                    when (result) {
                        AdResultCode.SUCCESS -> abNormalDataHandler.deleteAds(ads)
                        AdResultCode.FAILURE -> success = false
                        AdResultCode.FAILURE_AND_STOP -> cancel()
                        else -> {}
                    }
                }
            }
        }
    }
    fun updateTimestamp(timestamp: Long) {
        abNormalDataHandler.killAdsBefore(timestamp)
    }
}
