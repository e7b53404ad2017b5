/*
 * Tab title with selected and unselected icon strings; the no-argument constructor sets all three
 * empty.
 */
package app.tabs.model

data class TabDetail(val title: String, val selectedIcon: String, val unselectedIcon: String) {
    constructor(): this("", "", "")
}
