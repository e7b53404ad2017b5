/*
 * Removes HTMLResource elements from the VAST markup stored under ge_vast_content.
 */
package p.haeg.ads

import org.json.JSONObject

object VastContentSanitizer {

    fun sanitize(json: JSONObject?): JSONObject? {
        return stripHtmlResources(json)
    }

    // Removes every <HTMLResource> element from the stored VAST content
    fun stripHtmlResources(input: JSONObject?): JSONObject? {
        // Edits input in place and returns it; the lazy match spans lines, so
        // "<HTMLResource>a</HTMLResource>x<HTMLResource>b</HTMLResource>" becomes "x".
        return input?.put("ge_vast_content",
            Regex("<HTMLResource>.*?</HTMLResource>", RegexOption.DOT_MATCHES_ALL).replace(input.optString("ge_vast_content","")) {
                it.value.replace(it.value,"")
            })
    }


}
