/*
 * Click handler that a career row holder attaches to its item view, forwarding the team captured
 * at bind time to the holder's team listener.
 */
package basketball.player.career.overview.adapter;

import android.view.View;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

public final class CareerTeamClickListener implements View.OnClickListener {
    public final CareerRowDelegate.CareerRowViewHolder delegate;
    public final BasketTeamContent team;

    public CareerTeamClickListener(CareerRowDelegate.CareerRowViewHolder delegate, BasketTeamContent team) {
        this.delegate = delegate;
        this.team = team;
    }

    @Override
    public void onClick(View view) {
        // The team may be null when the row had none.
        delegate.teamClickListener.onTeamSelected(team);
    }
}
