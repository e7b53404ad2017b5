/*
 * Source of the competition shown as a bottom tab.
 */
package app.tab

import app.tab.model.CompetitionTab

interface CompetitionTabSource {
    fun getCompetitionTab(): CompetitionTab
}
