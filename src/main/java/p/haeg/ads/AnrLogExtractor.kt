/*
 * Finds the newest ANR among the process exit records the platform keeps and hands its trace text
 * to a callback with a label. launchAnrCollection runs the lookup in a coroutine on the given
 * dispatcher, limited to 60 seconds, and parseTrace trims the trace to the main thread's section.
 * The shared anrHandled flag is checked before launching and again before parsing. It is set only
 * after a trimmed trace is delivered, so once that happens later calls do nothing. Delivering the
 * untrimmed text as a fallback leaves the flag unset.
 */
package p.haeg.ads

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Utility class to extract ANR (Application Not Responding) logs on Android 11+ devices.
 */
@RequiresApi(Build.VERSION_CODES.R)
object AnrLogExtractor {

    private val anrHandled = AtomicBoolean(false)

    /**
     * Attempts to extract the latest ANR log from the system's process exit history (Android 11+)
     * and passes it to the callback.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun extractAnr(
        context: Context,
        taskDispatcher: CoroutineDispatcher,
        anrLogExtractorCallback: (String, String) -> Unit
    ) {
        launchAnrCollection(
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager,
            taskDispatcher,
            anrLogExtractorCallback
        )
    }

    fun launchAnrCollection(
        am: ActivityManager,
        carryContext: CoroutineDispatcher,
        anrLogExtractorCallback: (String, String) -> Unit
    ) {
        if (anrHandled.get()) return
        CoroutineScopes.instance.lazyScope.launch(carryContext) {
            withTimeout(60000) {
                try {
                    // A null package name means the caller's own package, and pid 0 with maxNum 0
                    // asks for records of every pid with no count limit; the list comes newest
                    // first.
                    val exitInfoList = am.getHistoricalProcessExitReasons(null, 0, 0)
                    // first throws NoSuchElementException when no ANR exit is recorded, and the
                    // catch below swallows it.
                    val anr = exitInfoList.first { it.reason == ApplicationExitInfo.REASON_ANR }
                    parseTrace(anr, anrLogExtractorCallback)

                } catch (ignored: NoSuchElementException) {
                    // ignore no ANR reported.
                }
            }
        }
    }

    private fun parseTrace(
        anr: ApplicationExitInfo,
        anrLogExtractorCallback: (String, String) -> Unit
    ) {
        try {
            if (anrHandled.get()) return
            // A null trace stream skips the callback entirely and leaves anrHandled unset.
            anr.traceInputStream?.use { stream ->
                InputStreamReader(stream).use { streamReader ->
                    BufferedReader(streamReader).use { reader ->
                        val text = reader.lines().collect(Collectors.joining("\n"))

                        try {
                            // Keep the "main" thread's section up to the line before its first blank line
                            val lines = text.split("\n")
                            // Example: for lines [header, "main" prio=5, at A, at B, "", ...], log
                            // starts at the main line and the first empty line is at index 4 of
                            // splitLog. containedItem is "at B", and log is cut at the first place
                            // that text occurs, so the line just before the blank is dropped too.
                            val mainIndex = lines.first { it.contains("\"main\"") }
                            val log = text.substring(text.indexOf(mainIndex))
                            val splitLog = log.split("\n")
                            val lastEmptyIndex = splitLog.indexOfFirst { it.isEmpty() }
                            val containedItem = splitLog[lastEmptyIndex - 1]
                            val traceLogs = log.substring(0, log.indexOf(containedItem))
                            anrLogExtractorCallback("${traceLogs}ProcessId = ${anr.pid}\n", "ANR")
                            anrHandled.set(true)

                        } catch (e: Exception) {
                            // Any trimming failure falls back to the whole trace under a different
                            // label and leaves anrHandled false. Examples are no line containing
                            // "main", or no blank line, where index -1 makes splitLog[-2] throw.
                            anrLogExtractorCallback(text, "ANR_TRACE_TOTAL")
                            Logger2.logException(e)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Logger2.logException(e)
        }
    }
}
