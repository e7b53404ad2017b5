/*
 * Bundles request data, its callback and the content types to enrich.
 */
package p.haeg.ads

data class EnrichmentCallbackData(
    val params: AdRequestData,
    val callback: DataEnricherCallback,
    val enricherKeys: List<ContentType>
)
