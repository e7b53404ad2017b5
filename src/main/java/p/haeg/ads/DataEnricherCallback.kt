/*
 * Declares one callback that receives an AdRequestData once its parameters are enriched.
 */
package p.haeg.ads

interface DataEnricherCallback {
    fun onParamsEnriched(enrichedParams: AdRequestData)
}
