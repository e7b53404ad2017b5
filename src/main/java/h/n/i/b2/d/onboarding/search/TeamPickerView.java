/*
 * Presenter contract for a team picker that drives a PickerView: adding a team and refreshing.
 */
package h.n.i.b2.d.onboarding.search;

import app.core.mvp.Presenter;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface TeamPickerView extends Presenter<PickerView> {
    void addTeam(TeamContent teamContent);

    void refresh();
}
