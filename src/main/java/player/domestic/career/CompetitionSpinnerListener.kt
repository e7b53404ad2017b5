/*
 * Handles a choice in the competition spinner. It records the position and the matching
 * competition type on the filter view holder, then has the fragment's presenter rebuild the list
 * for that type. The new list is shown only when the presenter has contents and an attached view.
 */
package player.domestic.career

import android.view.View
import android.widget.AdapterView
import app.matchdetail.nav.ViewMarker
import app.player.career.domestic.DomesticLeagueFragment
import com.evtedor.livescores.domain.capabilities.football.player.PlayerDomesticContent.CompetitionType
import player.domestic.row.FilterRow

class CompetitionSpinnerListener(val viewHolder: DomesticLeagueAdapter.FilterViewHolder) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        viewHolder.selectedPosition = position;
        // Positions follow the label order set up in FilterViewHolder; a position outside 0–3
        // keeps the previous competition type.
        if (position == 0) {
            viewHolder.selectedCompetition = CompetitionType.DOMESTIC_LEAGUE
        } else if (position == 1) {
            viewHolder.selectedCompetition = CompetitionType.DOMESTIC_CUPS
        } else if (position == 2) {
            viewHolder.selectedCompetition = CompetitionType.INTERNATIONAL_CUPS
        } else if (position == 3) {
            viewHolder.selectedCompetition = CompetitionType.NATIONAL_TEAM;
        }

        if (viewHolder.listener != null) {
            // Rebuild the rows for the newly chosen competition type
            val presenter = (viewHolder.listener as DomesticLeagueFragment).presenter
            val rowType = viewHolder.selectedCompetition
            presenter.rowType = rowType
            val contents = presenter.contents
            // With null or empty contents nothing is redrawn, though rowType has already been
            // changed.
            if (contents != null && contents.size > 0) {
                val viewMarkerList = mutableListOf<ViewMarker>()
                // The filter row goes first so the spinner stays at the top of the rebuilt list.
                viewMarkerList.add(FilterRow())
                viewMarkerList.addAll(presenter.buildRows(contents, presenter.rowType))
                if (presenter.hasView()) {
                    presenter.view.showDomesticItems(viewMarkerList)
                    presenter.view.refreshItems()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
