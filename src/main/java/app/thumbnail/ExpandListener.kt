/*
 * Callback interface that receives the new expanded or collapsed state whenever it changes.
 */
package app.thumbnail

interface ExpandListener {
    fun onExpandedChanged(expanded: Boolean)
}
