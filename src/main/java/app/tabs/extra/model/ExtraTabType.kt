/*
 * Closed set of extra-tab targets: a competition id, a competition news id, or none.
 */
package app.tabs.extra.model

sealed class ExtraTabType {
    data class Competition(val id: String) : ExtraTabType()
    data class CompetitionNews(val id: String) : ExtraTabType()
    object NoneType : ExtraTabType()
}
