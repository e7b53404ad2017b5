/*
 * Reports a tap on a domestic career club header to the FootballTeamListener held by the view
 * holder, passing the team of the bound row.
 */
package player.domestic.career;

import android.view.View;

import com.evtedor.livescores.presentation.ui.football.player.domestic.row.DomesticLeagueHeaderRow;

public final class HeaderClickListener implements View.OnClickListener {
    public final DomesticLeagueHeaderDelegate.DomesticLeagueHeaderViewHolder viewHolder;
    public final DomesticLeagueHeaderRow row;

    public HeaderClickListener(DomesticLeagueHeaderDelegate.DomesticLeagueHeaderViewHolder domesticLeagueHeaderViewHolder, DomesticLeagueHeaderRow domesticLeagueHeaderRow) {
        this.viewHolder = domesticLeagueHeaderViewHolder;
        this.row = domesticLeagueHeaderRow;
    }

    @Override
    public final void onClick(View view) {
        // bind attaches this listener only after checking that teamContent is non-null.
        this.viewHolder.listener.onTeamSelected(this.row.teamContent);
    }
}
