/*
 * Lets a screen say whether it consumed back, and pop with refresh.
 */
package app.home.main

interface BackNavigable {
    fun onBackPressed(): Boolean
    fun popAndRefresh()
}
