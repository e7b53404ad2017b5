/*
 * Bundles eight reflection ids, one for each lookup target named by its fields, as one immutable
 * data class.
 */
package p.haeg.ads

data class FyberReflectionIds(
    val inneractiveAdSpotManager: ReflectionId,
    val cid: ReflectionId,
    val inneractiveFullscreenUnitController: ReflectionId,
    val fullscreenUnitControllerString: ReflectionId,
    val inneractiveAdSpotString: ReflectionId,
    val vastTag: ReflectionId,
    val vastEscapedTag: ReflectionId,
    val htmlViewTag: ReflectionId,
)
