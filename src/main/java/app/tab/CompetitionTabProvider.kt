/*
 * Picks the first configured bottom-tab competition whose allowed countries include the user's
 * real country. The result is computed on the first request and then cached.
 */
package app.tab

import app.config3.ConfigHolder
import app.locale.LocaleProvider
import app.tab.model.CompetitionTab

class CompetitionTabProvider(private val configHelper: ConfigHolder, private val localeHelper: LocaleProvider) :
    CompetitionTabSource {

    private val currentTab = lazy {
        val matchingCompetition = (configHelper.config.BottomTabCompetitions ?: emptyList())
            .find { competition ->
                (competition.allowedCountries ?: emptyList()).contains(localeHelper.getRealCountry())
            }
        // Prefers shortName unless it is null or empty, e.g. shortName "" and name "Premier
        // League" gives "Premier League"; with no match, both fields are empty.
        CompetitionTab(
            if (!matchingCompetition?.shortName.isNullOrEmpty()) matchingCompetition?.shortName!! else matchingCompetition?.name.orEmpty(),
            matchingCompetition?.uuid.orEmpty()
        )
    }

    override fun getCompetitionTab(): CompetitionTab {
        return currentTab.value
    }
}
