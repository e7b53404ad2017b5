/*
 * Builds TV channel rows for match details: a divider followed by one row of channels, or an empty
 * list when the input is null or nothing matches.
 */
package app.match.paper.content

import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import com.evtedor.livescores.presentation.ui.football.match.details.row.TvChannelsMatchDetailsRow
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow
import app.locale.LocaleProvider
import app.matchdetail.nav.ViewMarker

fun buildTvChannelRows(
    tvChannelsContents: List<TvChannelsContent>?,
    localeHelper: LocaleProvider,
    isLive: Boolean
): ArrayList<ViewMarker> {
    val rows: ArrayList<ViewMarker> = ArrayList()

    if (tvChannelsContents != null) {
        // mapNotNull with takeIf works as a filter: with country "gb", only entries whose logoUrl
        // is "GB" remain.
        val tvChannels = tvChannelsContents.mapNotNull { it.takeIf { it.logoUrl == localeHelper.getRealCountry().uppercase() } }
        if (tvChannels.isNotEmpty()) {
            rows.add(DividerRow())
            rows.add(TvChannelsMatchDetailsRow(isLive, tvChannels))
        }
    }
    return rows
}
