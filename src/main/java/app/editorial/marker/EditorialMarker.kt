package app.editorial.marker

/**
 * Opens the link of an editorial scroller.
 */
interface EditorialMarker {
    fun openScroller(url: String)
}
