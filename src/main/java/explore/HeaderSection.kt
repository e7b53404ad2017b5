/*
 * Fills a DiffListAdapter's delegates: action handlers first, then a search header delegate built
 * from the locale's language and getCountry2, competition, team and "more" delegates all sharing
 * listener, and finally the title delegate. Language and country are read once at construction, so
 * a later locale change is not seen by this instance.
 */
package explore

import app.locale.LocaleProvider
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.action.TitleDelegate
import app.explore.autocomplete.delegate.ExploreCompetitionDelegate
import app.explore.autocomplete.delegate.ExploreSearchHeaderDelegate
import app.explore.autocomplete.delegate.ExploreTeamDelegate
import explore.more.row.ExploreMoreAdapter
import app.helpers.StringHelpers.registerActionHandler

class HeaderSection(
    localeHelper: LocaleProvider,
    listener: ExploreMarker,
    titleDelegateAdapter: TitleDelegate
) : DiffListAdapter() {

    init {
        registerActionHandler(delegates)
        delegates.addDelegate(ExploreSearchHeaderDelegate(localeHelper.getLanguage(), localeHelper.getCountry2(), listener))
        delegates.addDelegate(ExploreCompetitionDelegate(listener))
        delegates.addDelegate(ExploreTeamDelegate(listener))
        delegates.addDelegate(ExploreMoreAdapter(listener))

        // The generic argument isn't checked at runtime, so the title delegate must really accept
        // List<ViewMarker>.
        @Suppress("UNCHECKED_CAST")
        delegates.addDelegate(titleDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
    }
}
