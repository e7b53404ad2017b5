/*
 * Link kinds with text labels; TEAM is labelled club and UNKNOWN hyperlinks.
 */
package news.model

enum class LinkType(val label: String) {
    COMPETITION("competition"),
    TEAM("club"),
    PLAYER("player"),
    UNKNOWN("hyperlinks")
}
