/*
 * Holds session and app facts read lazily from the SDK context, plus an API key that must be
 * assigned before it is read. The version check runs once, when the object is first initialized,
 * and its result stays fixed for the process.
 */
package p.haeg.ads

import android.webkit.WebView
import androidx.annotation.UiThread
import com.mibefen.sdk.engine.MibeFen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * Container for app/session runtime facts.
 */
internal object SdkRuntimeInfo {
    lateinit var apiKey: String
    val packageName: String? by lazy {
        MibeFen.getContext()?.packageName
    }
    val appVersion: String? by lazy {
        MibeFen.getContext()?.let {
            MibeFen.getContext()?.packageManager?.getPackageInfo(it.packageName, 0)?.versionName ?: ""
        }
    }
    /**
     * Reading the UUID for the first time is what sets sessionStartTime, which stays 0 until then.
     */
    val sessionUuid: UUID by lazy {
        sessionStartTime = System.currentTimeMillis()
        UUID.randomUUID()
    }

    // The WebView user agent can only be read on the main thread.
    val userAgent: String by lazy {
        if (Scheduler.isMainThread()) {
            readUserAgent()
        } else {
            // runBlocking holds the calling thread until the main dispatcher has run
            // readUserAgent.
            runBlocking {
                CoroutineScopes.getLazyScope().async(Dispatchers.Main) {
                    readUserAgent()
                }.await()
            }
        }
    }
    var sessionStartTime: Long = 0L

    val sdkVersionChanged: Boolean = checkSdkVersionChanged()

    @UiThread
    fun readUserAgent(): String {
        return try {
            MibeFen.getContext()?.let { WebView(it).settings.userAgentString } ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }
    }

    fun isSdkVersionChanged(): Boolean {
        return sdkVersionChanged
    }

    fun checkSdkVersionChanged(): Boolean {
        val lastSdkVersion = PreferenceStore.getInstance().getString(
            "sdk_last_version",
            "0"
        )

        // A missing stored version reads as "0", so a first run also counts as changed.
        return "2.15.3" != lastSdkVersion
    }
}
