/*
 * Searches for the WebView that renders an ad on a coroutine and delivers it to a callback.
 * extract starts at most one coroutine at a time, and calls made while it runs only overwrite
 * pendingParams. The coroutine ends on one of two paths. The success path posts the WebView on the
 * result context. The failure path reports the elapsed time and reruns with any pending params.
 * cancelExtraction stops the current search and drops the queued retry.
 */
package p.haeg.ads

import android.app.Activity
import android.webkit.WebView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewExtractor {

    /**
     * Volatile because it is written both by callers of extract and by the coroutine running on
     * the work context.
     */
    @Volatile
    var extractionJob: Job? = null

    @Volatile
    var pendingParams: ExtractionParams? = null

    fun findWebView(params: ExtractionParams): WebView? {
        // The object from nativeAd.get() may be null here and is passed on as is.
        return findView(params.root, WebView::class.java, params.nativeAd.get(), params.md)
    }

    fun extract(params: ExtractionParams) {

        val currentJob = extractionJob
        if (currentJob != null) {
            // An extraction is still running; keep the latest params to retry with if it fails
            synchronized(currentJob) {
                // Only the newest params are kept, so earlier queued ones are overwritten.
                pendingParams = params
            }
            return
        }

        pendingParams = null
        // Only one job runs at a time; a later call stores its params in pendingParams and they
        // are replayed only from handleExtractionFailure; a finished run clears extractionJob so
        // later calls start a new job.
        val job = params.workScope.launch(params.workContext) {
            val startTime = System.currentTimeMillis()
            val weakActivity = params.nativeAd.get()
            // For an Activity, the whole window hierarchy is searched first, with findView on the
            // configured root as the fallback.
            if (weakActivity is Activity) {
                val activityRoot = weakActivity.window.decorView.rootView
                var instance = activityRoot.findWebViewIn()
                if (instance != null) {
                    handleExtractionSuccess(params, instance)
                    return@launch
                }
                instance = findWebView(params)
                instance?.let {
                    handleExtractionSuccess(params, it)
                    return@launch
                }
            } else {
                val instance = findWebView(params)
                instance?.let {
                    handleExtractionSuccess(params, it)
                    return@launch
                }
            }
            handleExtractionFailure(
                params,
                startTime
            )
        }

        extractionJob = job
    }

    suspend fun handleExtractionSuccess(params: ExtractionParams, result: WebView) {
        // Clearing the job before the callback lets the callback start a new extraction.
        extractionJob = null
        withContext(params.resultContext) { params.callback.onWebViewFound(result) }
    }

    fun handleExtractionFailure(params: ExtractionParams, startTime: Long) {
        extractionJob = null
        // No failure report is sent if the ad object is already gone, but the pending retry still
        // runs.
        params.nativeAd.get()?.let {
            reportExtractionFailure(
                it,
                params.md,
                params.adNetworkClass,
                params.functionName,
                System.currentTimeMillis() - startTime
            )
        }

        val newParams = pendingParams
        if (newParams != null) {
            extract(newParams)
        }
    }

    fun reportExtractionFailure(
        from: Any,
        md: Int,
        adNetworkClass: Class<*>,
        functionName: String,
        duration: Long
    ) {
        val nativeAdUsed = if (from is Activity) "Activity" else "Ad object"
        // For MD 3 found via an Activity, a class named X, function load and 35 ms, this reads
        // "Can not extract WebView with MD[3] from Activity for X in load and it took 35ms".
        val errorMsg = StringBuilder()
            .append("Can not extract WebView with MD[$md] from $nativeAdUsed for ${adNetworkClass.simpleName} in $functionName")
            .append(" and it took ")
            .append(duration)
            .append("ms")
            .toString()

        AnrEventReporter.report(ErrorType.WEBVIEW_MISSING, "WV", errorMsg)
    }

    fun cancelExtraction() {
        // Clearing pendingParams as well ensures nothing queued is replayed later.
        extractionJob?.cancel()
        extractionJob = null
        pendingParams = null
    }
}
