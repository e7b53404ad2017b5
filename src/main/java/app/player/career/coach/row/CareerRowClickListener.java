/*
 * Click handler for one career row that reports the row's team to the view holder's
 * FootballTeamListener.
 */
package app.player.career.coach.row;

import android.view.View;

import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerRow;

public final class CareerRowClickListener implements View.OnClickListener {
    public final CareerAdapterDelegate.CareerRowViewHolder parent;
    public final CareerRow row;

    @Override
    public final void onClick(View view) {
        // The team is read at click time and passed on even when it is null.
        this.parent.clickListener.onTeamSelected(this.row.careerContent.team);
    }

    public CareerRowClickListener(CareerAdapterDelegate.CareerRowViewHolder parent, CareerRow row) {
        this.parent = parent;
        this.row = row;
    }
}
