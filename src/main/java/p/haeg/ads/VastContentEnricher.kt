/*
 * Enriches ad request data with cleaned VAST content on the given dispatcher, which is
 * Dispatchers.Default by default. Under ContentType.CONTENT, the request data's ge_vast_content is
 * first rewritten in place, and the sanitized form of that same data becomes the result.
 */
package p.haeg.ads

import org.json.JSONObject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class VastContentEnricher(coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default) :
    DataEnricherTask(coroutineDispatcher), DataEnricher {

    override fun enrich(
        params: AdRequestData,
        dataEnricherCallback: DataEnricherCallback,
    ) {
        enrich(
            params,
            dataEnricherCallback,
            ContentType.CONTENT to {
                // put changes the JSONObject in place, so the return value can be dropped and
                // sanitize still sees the cleaned content.
                extractVastContent(params.getData())
                VastContentSanitizer.sanitize(params.getData())
            }
        )
    }

    fun extractVastContent(input: JSONObject?): JSONObject? {
        if (input == null) return null

        val vastContent = input.optString("ge_vast_content", "")
        // Content is changed only when it has a closing tns:Ad tag and a CDATA start; otherwise
        // the input comes back untouched.
        if (vastContent.contains("</tns:Ad>").not()) return input

        val startCdataIndex = vastContent.indexOf("<![CDATA[")
        if (startCdataIndex < 0) return input

        // For "x<![CDATA[abc]]>", start is 1 and end is 13, so the substring runs from 10 to 13,
        // giving "abc".
        val endCDataIndex = vastContent.indexOf("]]>")
        // 9 is the length of the CDATA opening marker
        val clearedVastContent = VastParser.clean(
            vastContent.safeSubstring(
                startCdataIndex + 9,
                endCDataIndex
            )
        )

        // put returns the same object it modified.
        return input.put("ge_vast_content", clearedVastContent)
    }
}
