/*
 * Pairs the object types used to look up Pangle data and creative ids.
 */
package p.haeg.ads

internal data class PangleRefIds(
    val dataId: AdObjectType,
    val creativeId: AdObjectType
)
