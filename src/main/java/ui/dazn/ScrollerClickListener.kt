/*
 * Receives the address of a link tapped inside the scroller's web content.
 */
package ui.dazn

interface ScrollerClickListener {
    fun onUrlClicked(url : String)
}
