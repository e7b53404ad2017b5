/*
 * Call-to-action kinds with display labels, which can differ from the names, as for OVERLAY.
 */
package app.beltera.content

enum class CtaType (val label : String){
    BANNER("Banner"),
    CARD("Card"),
    OVERLAY("VideoOverlay"),
    NONE("")
}
