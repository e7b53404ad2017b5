/*
 * Wraps a page's ad name string as a typed value.
 */
package app.ads

data class PageAdName(val name: String) {
}
