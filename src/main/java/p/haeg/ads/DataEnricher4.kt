/*
 * Passes tag and HTML content to the base task's shared enrich routine as two producers. Each
 * producer logs the raw string and returns it Base64-decoded when it looks encoded.
 */
package p.haeg.ads

import android.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.nio.charset.StandardCharsets

class DataEnricher4(coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default) :
    DataEnricherTask(coroutineDispatcher),
    DataEnricher {
    override fun enrich(
        params: AdRequestData,
        dataEnricherCallback: DataEnricherCallback,
    ) {
        enrich(
            params,
            dataEnricherCallback,
            Pair(ContentType.TAG) {
                FileUrlEnricher.logContent(params.tagData)
                params.tagData.decodeBase64()
            },
            Pair(ContentType.HTML) {
                FileUrlEnricher.logContent(params.htmlData)
                params.htmlData.decodeBase64()
            },
        )
    }

    /**
     * Null stays null. Empty text, text that isn't Base64, and text whose decoding throws all come
     * back unchanged, so callers get either decoded UTF-8 or the original string.
     */
    private fun String?.decodeBase64(): String? {
        this ?: return null
        if (isEmpty() || !DataUtils.isValidBase64(this)) {
            return this
        }
        return try {
            String(Base64.decode(this, Base64.DEFAULT), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Logger2.logError(e)
            this
        }
    }
}
