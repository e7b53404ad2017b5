/*
 * Lists the navigation tabs that NavTabConverter turns into event labels.
 */
package app.nav.model

enum class NavTab {
    COMPETITION,
    MATCHES,
    VIDEO,
    SEARCH,
    NEWS,
    MORE,
    TABLES
}
