/*
 * Fills a DiffListAdapter's delegates for a search result screen: action handlers, a space shadow
 * row, a search header, competition, team and player rows, football and basketball match rows, and
 * last the title delegate. Every row delegate gets the same listener, so one ExploreSearchListener
 * receives all clicks from these rows.
 */
package explore.search

import app.explore.autocomplete.delegate.ExplorePlayerDelegate
import app.explore.autocomplete.delegate.ExploreCompetitionDelegate
import app.explore.autocomplete.delegate.ExploreSearchHeaderDelegate
import app.explore.autocomplete.delegate.ExploreTeamDelegate
import app.helpers.StringHelpers.registerActionHandler
import app.locale.LocaleProvider
import app.matchdetail.nav.ViewMarker
import app.space.adapter.SpaceShadowAdapter
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.action.TitleDelegate
import app.ui.basketball.rows.BasketballMatchAdapter
import football.competition.row.FootballMatchAdapterDelegate

class SearchSection(
    search: String,
    listener: ExploreSearchListener,
    localeHelper: LocaleProvider,
    titleDelegateAdapter: TitleDelegate
) : DiffListAdapter() {

    init {
        registerActionHandler(delegates)
        delegates.addDelegate(SpaceShadowAdapter())

        // search goes to the header delegate with the language and getCountry2 values read once
        // here, so this instance keeps them for its lifetime.
        delegates.addDelegate(ExploreSearchHeaderDelegate(localeHelper.getLanguage(),localeHelper.getCountry2(),search, listener))
        delegates.addDelegate(ExploreCompetitionDelegate(listener))
        delegates.addDelegate(ExploreTeamDelegate(listener))
        delegates.addDelegate(ExplorePlayerDelegate(listener))
        delegates.addDelegate(FootballMatchAdapterDelegate(listener))
        delegates.addDelegate(BasketballMatchAdapter(listener))

        // Unchecked generic cast; the title delegate must actually accept List<ViewMarker>.
        @Suppress("UNCHECKED_CAST")
        delegates.addDelegate(titleDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
    }
}
