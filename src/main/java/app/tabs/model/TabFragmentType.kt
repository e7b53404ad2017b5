/*
 * Enumerates the fragment kinds a tab can host, plus EMPTY.
 */
package app.tabs.model

enum class TabFragmentType {
    FRAGMENT_MATCHES_LIST,
    FRAGMENT_VIDEOS,
    FRAGMENT_EXPLORE,
    FRAGMENT_NEWS,
    FRAGMENT_SETTINGS,
    FRAGMENT_TABLES,
    FRAGMENT_BETTING,
    FRAGMENT_VBZ_NEWS,
    FRAGMENT_COMPETITION,
    FRAGMENT_EXTRA,
    EMPTY
}
