/*
 * A ViewMarker that also decides, for any other ViewMarker, whether it passes.
 */
package app.matchdetail.nav

interface TabFilter : ViewMarker {
    fun accepts(marker: ViewMarker): Boolean
}
