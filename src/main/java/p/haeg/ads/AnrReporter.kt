/*
 * Sorts ANR stack traces into SDK-caused or app-caused and sends each to AnrEventReporter.
 * initAnrMonitor picks one source by Android version. On R and later, AnrLogExtractor reads ANR
 * logs and calls reportAnr. On older versions, ThreadHelper passes throwables to reportThrowable,
 * which turns each into a stack string. Both paths end in reportAnrStack.
 */
package p.haeg.ads

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher

object AnrReporter {

    fun reportAnrStack(anrStack: String, anrTag: String) {
        // Splits at the first closing parenthesis only. For example, "main (tid=1 Runnable) at
        // a.b" gives "main (tid=1 Runnable" and " at a.b". A trace with no parenthesis is dropped.
        val parts = anrStack.split("\\)".toRegex(), 2)
        if (parts.size <= 1) return
        // Traces whose header shows the thread as runnable are not reported
        if (parts[0].contains("state = RUNNABLE") || parts[0].contains("tid=1 Runnable")) return
        // The ANR is attributed to the SDK when its own packages appear in the trace
        if (parts[1].contains("p.haeg.w") || parts[1].contains("com.mibefen")) {
            AnrEventReporter.report(ErrorType.SDK_ANR, anrTag, anrStack)
        } else {
            AnrEventReporter.report(ErrorType.APP_ANR, anrTag, anrStack)
        }
    }

    fun reportAnr(anrData: String, anrTag: String = "ANR") {
        reportAnrStack(anrData, anrTag)
    }

    fun initAnrMonitor(context: Context?, taskDispatcher: CoroutineDispatcher) {
        try {
            if (context == null) return
            // Monitoring starts only while this package's process is in the foreground; otherwise
            // nothing is registered.
            if (!CommonUtils.isProcessForeground(
                    context,
                    SdkRuntimeInfo.instance.packageName
                )
            ) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AnrLogExtractor.extractAnr(context, taskDispatcher, AnrReporter::reportAnr)
            } else {
                ThreadHelper.runWithReporter(AnrReporter::reportThrowable)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    fun reportThrowable(exceptionWrapper: ExceptionWrapper) {
        val throwable = exceptionWrapper.cause
        throwable?.let { e ->
            CommonUtils.stackTraceToString(e)?.let { trackStr ->
                reportAnr(trackStr)
            }
        }
    }
}
