/*
 * Competition tab label and id, both defaulting to empty strings.
 */
package app.tab.model

data class CompetitionTab(val name: String = "", val id: String = "") {
}
