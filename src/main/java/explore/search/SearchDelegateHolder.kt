/*
 * Holds a LocaleProvider and a TitleDelegate, the inputs SearchSection takes besides search and
 * listener.
 */
package explore.search

import app.locale.LocaleProvider
import h.n.navigation.adapter.action.TitleDelegate

class SearchDelegateHolder(
    val localeHelper: LocaleProvider,
    val titleDelegateAdapter: TitleDelegate
)
