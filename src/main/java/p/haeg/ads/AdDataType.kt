package p.haeg.ads

/**
 * Enum class for the ad data type
 * @param typeId integer value of the ad data type
 */
enum class AdDataType(val typeId: Int) {
    /**
     * UNKNOWN uses -1 so that it cannot collide with the positive ids of real types.
     */
    UNKNOWN(-1),
    JSON(1),
    VAST(2),
    MRAID(3);
}
