/*
 * Gives each of three page kinds a path string, plus an empty companion object.
 */
package app.core.di.content.match.config.page

enum class PageType(val path: String) {
    MATCHES_LIST("matchesList"),
    MATCH_PAGE("matchPage"),
    NONE("");

    companion object
}
