/*
 * Groups unrelated static helpers that share no state: an exception handler that discards
 * coroutine failures, a Base64 shape check, a probe for whether the WebView cookie manager can be
 * obtained, a population standard deviation over longs, and a numeric comparison of dotted version
 * strings. @JvmStatic lets Java callers reach each member without going through INSTANCE.
 */
package p.haeg.ads

import android.webkit.CookieManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object DataUtils {

    /**
     * Registers under CoroutineExceptionHandler.Key, so a coroutine context holding this element
     * handles uncaught exceptions by dropping them.
     */
    private class DefaultExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // do nothing
        }
    }

    @JvmStatic
    val scope: CoroutineExceptionHandler = DefaultExceptionHandler(CoroutineExceptionHandler)

    @JvmStatic
    fun isValidBase64(data: String?): Boolean {
        val pattern = Regex("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$")
        // A null input makes the safe-call chain yield null, which is not equal to 0, so the
        // result is false; a 6-character input fails the length check before the regex runs.
        return data?.length?.rem(4) == 0 && data.matches(pattern)
    }

    @JvmStatic
    fun isCookieManagerAvailable(): Boolean {
        // Any Throwable thrown by getInstance is caught and reported as false.
        return runCatching {
            CookieManager.getInstance()
        }.fold(onSuccess = {
            true
        }, onFailure = {
            false
        })
    }

    @JvmStatic
    fun standardDeviation(listOfNumbers: List<Long>): Long {
        if (listOfNumbers.isEmpty()) {
            return 0L
        }
        // Divides by n, not n - 1, and toLong truncates: for 2, 4, 4, 4, 5, 5, 7, 9 the mean is 5,
        // the squared differences sum to 32, the variance is 4 and the result is 2.
        val average = listOfNumbers.sum().toDouble() / listOfNumbers.size
        val sumOfSquaredDifferences = listOfNumbers.fold(0.0) { sum, number ->
            sum + (number - average).pow(2)
        }
        val population = listOfNumbers.size
        val variance =
            if (population == 0) Double.NaN else sumOfSquaredDifferences / population

        return sqrt(variance).toLong()
    }

    // return 0 meaning equal, 1 if the first is greater, and -1 if second is greater.
    @JvmStatic
    fun compareVersions(firstVersion: String, secondVersion: String): Int {
        // Each dot-separated part is parsed with toInt, so a non-numeric part throws
        // NumberFormatException; parts compare as numbers, so 1.10 is greater than 1.9.
        if (firstVersion == secondVersion) return 0
        val firstVersionSplit: List<String> = firstVersion.split(".")
        val secondVersionSplit: List<String> = secondVersion.split(".")
        for (i in 0 until min(firstVersionSplit.size, secondVersionSplit.size)) {
            val firstSubVal = firstVersionSplit[i].toInt()
            val secondSubval = secondVersionSplit[i].toInt()
            if (firstSubVal > secondSubval) return 1
            if (firstSubVal < secondSubval) return -1
        }
        // When all shared parts match, the version with more parts is greater, so comparing 1.2.0
        // with 1.2 returns 1.
        if (firstVersionSplit.size > secondVersionSplit.size) {
            return 1
        } else if (firstVersionSplit.size < secondVersionSplit.size) {
            return -1
        }
        return 0
    }
}
