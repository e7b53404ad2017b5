/*
 * Immutable data holder for one item. Of its six string fields only source may be null, and
 * equality compares all of them.
 */
package app.taboola

data class TaboolaItem(
    val type: String,
    val id: String,
    val headline: String,
    val source: String?,
    val thumbnailUrl: String,
    val url: String
)
