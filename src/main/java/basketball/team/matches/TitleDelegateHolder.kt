/*
 * Holds one TitleDelegate in a read-only property.
 */
package basketball.team.matches

import h.n.navigation.adapter.action.TitleDelegate

class TitleDelegateHolder(
    val titleDelegateAdapter: TitleDelegate
)
