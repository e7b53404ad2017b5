/*
 * Pairs a nullable dfpUnitId with an apsSlotUuid; @JvmOverloads lets Java callers omit the latter.
 */
package app.ads.placement2

data class AdUnit @JvmOverloads constructor(
        val dfpUnitId: String?,
        val apsSlotUuid: String? = null
)
