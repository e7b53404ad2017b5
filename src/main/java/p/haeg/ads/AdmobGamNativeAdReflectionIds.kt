/*
 * Holds up to three reflection ids for a native ad; only the JSON id is required, and the
 * one-argument constructor leaves the object and custom-object ids null.
 */
package p.haeg.ads

data class AdmobGamNativeAdReflectionIds(
    private val jsonReflectionId: ReflectionId,
    private val objectReflectionId: ReflectionId?,
    private val customObjectReflectionId: ReflectionId?
) {
    constructor(
        jsonReflectionId: ReflectionId
    ) : this(jsonReflectionId, null, null)

    fun getCustomObjectReflectionId() = customObjectReflectionId

    fun getObjectReflectionId() = objectReflectionId

    fun getJsonReflectionId() = jsonReflectionId
}
