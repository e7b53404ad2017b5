/*
 * Hands a competition DTO to every child fragment of the competition fragment that implements
 * ResultCallback. The isAdded check skips everything when the fragment is detached, because
 * getChildFragmentManager throws IllegalStateException for a fragment not attached to a host.
 */
package app.competition.fragments;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

public final class FragmentChildUpdater implements Runnable {
    public final CompetitionFragment fragment;
    public final PaperCompetitionDto dto;

    @Override
    public final void run() {
        Fragment fragmentRef = this.fragment;
        PaperCompetitionDto dto = this.dto;
        if (fragmentRef.isAdded()) {
            for (Fragment child : fragmentRef.getChildFragmentManager().getFragments()) {
                if (child instanceof ResultCallback) {
                    ((ResultCallback) child).accept(dto);
                }
            }
        }

    }

    public FragmentChildUpdater(CompetitionFragment fragment, PaperCompetitionDto dto) {
        this.fragment = fragment;
        this.dto = dto;
    }
}
