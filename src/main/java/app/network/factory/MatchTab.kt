/*
 * Pairs match content with the kind of tab it is shown on.
 */
package app.network.factory

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

data class MatchTab(val content: MatchContent, val tabType: TabType)
