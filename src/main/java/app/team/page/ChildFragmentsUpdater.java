/*
 * Runnable that hands a loaded team DTO to every MatchesFragment held by the team fragment's child
 * fragment manager when it runs; other child fragments are skipped.
 */
package app.team.page;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;

import app.team.matches.MatchesFragment;

public final class ChildFragmentsUpdater implements Runnable {
    public final TeamFragment fragment;
    public final PaperTeamDto teamDto;

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        PaperTeamDto teamDto = this.teamDto;

        // Only fragments present at the moment this runs are visited, so a MatchesFragment added
        // later does not receive this DTO.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof MatchesFragment) {
                ((MatchesFragment) child).onResult(teamDto);
            }
        }

    }

    public ChildFragmentsUpdater(TeamFragment fragment, PaperTeamDto teamDto) {
        this.fragment = fragment;
        this.teamDto = teamDto;
    }
}
