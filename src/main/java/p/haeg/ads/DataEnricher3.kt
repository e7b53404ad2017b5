/*
 * Forwards each enrich call unchanged to the one DataEnricher4 it owns.
 */
package p.haeg.ads

class DataEnricher3 : DataEnricher {

    private val enricher = DataEnricher4()

    override fun enrich(params: AdRequestData, dataEnricherCallback: DataEnricherCallback) {
        enricher.enrich(params, dataEnricherCallback)
    }
}
