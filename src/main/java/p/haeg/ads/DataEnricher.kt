/*
 * Enriches ad request data, reporting results through a callback.
 */
package p.haeg.ads

interface DataEnricher {
    fun enrich(
        params: AdRequestData,
        dataEnricherCallback: DataEnricherCallback,
    )
}
