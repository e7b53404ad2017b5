/*
 * Supplies the text "Page open: " plus the page name when invoked.
 */
package navigation.web

class PageOpenMessage(val pageName: String) : () -> String {
    override fun invoke() = "Page open: $pageName"
}
