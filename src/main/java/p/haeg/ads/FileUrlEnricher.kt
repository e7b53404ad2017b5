/*
 * Enriches ad request data by rewriting file URLs in the request's tag and HTML, handing the base
 * task one supplier per content type.
 */
package p.haeg.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FileUrlEnricher(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DataEnricherTask(coroutineDispatcher), DataEnricher {

    override fun enrich(params: AdRequestData, dataEnricherCallback: DataEnricherCallback) {
        enrich(
            params,
            dataEnricherCallback,
            ContentType.TAG to TagContentSupplier(params),
            ContentType.HTML to HtmlContentSupplier(params)
        )
    }

    companion object {
        fun rewriteFileUrls(input: String?): String? {
            fun rewriteSchemesAt(s: String) = Regex("""file:///[\w\d./_-]+\.""")
                .replace(s) { it.value.replace("file:///", "mobile-sdk-file://") }
            return input?.run { rewriteSchemesAt(this) }
        }
    }

    /**
     * Reads the tag at each call, so later changes to the request are seen.
     */
    class TagContentSupplier(private val params: AdRequestData) : () -> String? by {
        rewriteFileUrls(params.getAdTag())
    }

    class HtmlContentSupplier(private val params: AdRequestData) : () -> String? by {
        rewriteFileUrls(params.getAdHtml())
    }
}
