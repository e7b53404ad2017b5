/*
 * Single-method contract for a component that can be told to refresh.
 */
package app.refresh

interface RefreshCallback {
    fun refresh()
}
