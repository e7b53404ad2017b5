package p.haeg.ads

internal interface DataEnricherCallback {
    /**
     * Receives the request data after enrichment.
     */
    fun onParamsEnriched(enrichedParams: AdRequestData)
}
