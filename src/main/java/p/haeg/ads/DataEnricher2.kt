/*
 * Copies enriched values from a shared concurrent map onto an ad request, for the requested keys
 * only. CONTENT, TAG and HTML are each applied by casting their map value, and other keys or
 * absent entries are skipped.
 */
package p.haeg.ads

import java.util.concurrent.ConcurrentMap

import org.json.JSONObject

internal object DataEnricher2 {

    fun enrich(
        param: AdRequestData,
        dataEnricherKeys: List<ContentType>,
        enrichedDataMap: ConcurrentMap<ContentType, Any>
    ) {
        // Keys are applied in list order, so a duplicated key sets the same value again.
        dataEnricherKeys.forEach { key ->
            when (key) {
                ContentType.CONTENT -> {
                    enrichedDataMap[key]?.let {
                        // A value of another type under CONTENT throws ClassCastException here;
                        // TAG and HTML do the same with non-String values.
                        param.setContent(it as JSONObject)
                    }
                }

                ContentType.TAG -> {
                    enrichedDataMap[key]?.let {
                        param.setTag(it as String)
                    }
                }

                ContentType.HTML -> {
                    enrichedDataMap[key]?.let {
                        param.setHtml(it as String)
                    }
                }

                else -> {}
            }
        }
    }

}
