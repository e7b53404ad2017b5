/*
 * Reads private fields of an ad object by reflection, making each found field accessible before
 * reading its value.
 */
package p.haeg.ads

object AdStateReflector {
    fun isReadyToDisplayPrebid(ad: Any): Boolean {
        ReflectionUtils.findField(
            ad.javaClass,
            "interstitialAdUnitState"
        )?.apply {
            isAccessible = true
            val state = get(ad)?.toString()
            // A null field value gives false, and so does any state string other than this exact
            // name, compared case-sensitively.
            return state?.equals("READY_TO_DISPLAY_PREBID") ?: false
        }
        return false
    }

    fun  getGamAdUnitId(ad: Any): String? {
        val field = ReflectionUtils.findField(ad.javaClass, "gamAdUnitId") ?: return null
        // As in isReadyToDisplayPrebid, a missing field yields no value.
        field.isAccessible = true
        return field.get(ad) as? String
    }
}
