/*
 * Declares a single refresh operation with no arguments and no result.
 */
package app.favourite.attributes

interface Refreshable {
    fun refresh()
}
