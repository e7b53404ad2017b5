/*
 * Two selector kinds, area and search, as listed by AppSettings.selectorTypes.
 */
package app.di.component

enum class SelectorType{
    AREA_SELECTOR, SEARCH_SELECTOR
}
