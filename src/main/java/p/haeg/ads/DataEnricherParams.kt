/*
 * Pairs a content type with a function that produces its value, possibly null.
 */
package p.haeg.ads

internal data class DataEnricherParams(
    val type: ContentType,
    val function: () -> Any?
)
