/*
 * Declares a creative with an id, ad type and release step.
 */
package p.haeg.ads

interface AdCreative<T> : AdLoadCallback {
    fun getCreativeId(): String
    fun getAdType(): AdType
    fun release()
}
