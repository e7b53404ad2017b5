/*
 * Passes a tap on a team header row to the holder's BasketTeamListener, together with that row's
 * team.
 */
package player.domestic.league.adapter;

import android.view.View;

import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueHeaderRow;

public final class TeamHeaderClickListener implements View.OnClickListener{

    public final TeamHeaderDelegate.TeamHeaderViewHolder viewHolder;
    public final BasketDomesticLeagueHeaderRow row;

    public TeamHeaderClickListener(TeamHeaderDelegate.TeamHeaderViewHolder viewHolder, BasketDomesticLeagueHeaderRow row) {
        this.viewHolder = viewHolder;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        // The team is the one captured when the header was bound, so recycled views pass the right
        // team.
        viewHolder.teamClickListener.onTeamSelected(row.team);
    }
}
