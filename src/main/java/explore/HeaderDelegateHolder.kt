/*
 * Holds a TitleDelegate and a LocaleProvider, the same pair HeaderSection takes.
 */
package explore

import app.locale.LocaleProvider
import h.n.navigation.adapter.action.TitleDelegate

class HeaderDelegateHolder(
    val titleDelegateAdapter: TitleDelegate,
    val localeHelper: LocaleProvider
)
