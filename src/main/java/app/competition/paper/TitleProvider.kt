/*
 * Supplies the title for the page at an index, which may be null.
 */
package app.competition.paper

interface TitleProvider {
    fun getTitle(i: Int): String?
}
