/*
 * Opens the competition of a tapped domestic career row inside the container of the owning
 * fragment's parent. The view holder leads to the DomesticFragmentHolder, whose
 * DomesticLeagueFragment supplies two things: the parent fragment used for navigation and the
 * FragmentFactoryHolder that builds the competition screen. A new listener is made on every bind,
 * so each one carries the row it was bound with.
 */
package player.domestic.career;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.matchdetail.nav.FragmentFactory;
import navigation.holder.FragmentFactoryHolder;
import app.player.career.domestic.DomesticFragmentHolder;
import app.player.career.domestic.DomesticLeagueFragment;
import h.n.navigation.NavigationExtensionsKt;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.presentation.ui.football.player.domestic.row.DomesticLeagueRow;

public final class CompetitionClickListener implements View.OnClickListener {
    public final DomesticLeagueRowDelegate.DomesticLeagueRowViewHolder viewHolder;
    public final DomesticLeagueRow row;

    public CompetitionClickListener(DomesticLeagueRowDelegate.DomesticLeagueRowViewHolder domesticLeagueRowViewHolder, DomesticLeagueRow domesticLeagueRow) {
        this.viewHolder = domesticLeagueRowViewHolder;
        this.row = domesticLeagueRow;
    }

    @Override
    public final void onClick(View view) {
        DomesticFragmentHolder owner = this.viewHolder.owner;
        // The competition is read from the row captured at bind time, so a recycled holder opens
        // the row it was last bound to.
        CompetitionContent competitionContent = this.row.domesticContent.competition;
        DomesticLeagueFragment fragment = owner.fragment;
        Fragment parentFragment = fragment.getParentFragment();
        // With no parent fragment there is no container to navigate in, and the tap does nothing.
        if (parentFragment != null) {
            FragmentFactoryHolder fragmentFactoryHolder = fragment.imageLoader;
            // Only competitions with both a name and an id can be opened
            String name = competitionContent.name;
            if (name != null && name.length() != 0) {
                String id = competitionContent.id;
                if (id != null && id.length() != 0) {
                    // Passes null for the optional tab and keeps both flags at their defaults.
                    NavigationExtensionsKt.navigateInContainer(parentFragment, fragmentFactoryHolder.getFragmentFactory().newCompetitionFragmentSimple(competitionContent, null));
                }
            }
        }
    }
}
