/*
 * Opens the basketball competition page for a tapped domestic league row. It reaches the fragment
 * through the view holder's CompetitionClickListener and takes the competition from the row's
 * content. When the fragment has a parent, it asks the fragment's competitionNavigator for a new
 * competition fragment and navigates to it inside the parent's container.
 */
package player.domestic.league.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueRow;

import h.n.navigation.NavigationExtensionsKt;
import navigation.holder.FragmentFactoryHolder;
import h.n.i.b2.d.n.d.competition.CompetitionClickListener;
import h.n.i.b2.d.n.d.competition.DomesticLeagueFragment;

public final class CompetitionRowClickListener implements View.OnClickListener {

    public final CompetitionRowDelegate.CompetitionRowViewHolder viewHolder;
    public final BasketDomesticLeagueRow row;

    public CompetitionRowClickListener(CompetitionRowDelegate.CompetitionRowViewHolder viewHolder, BasketDomesticLeagueRow row) {
        this.viewHolder = viewHolder;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        CompetitionClickListener clickListener = viewHolder.clickListener;
        // The competition is read at click time from the row captured when the holder was bound.
        BasketCompetitionContent competition = row.content.competition;
        DomesticLeagueFragment fragment = clickListener.fragment;
        Fragment parentFragment = fragment.getParentFragment();
        // A fragment without a parent has no container to navigate in, so the tap does nothing.
        if (parentFragment != null) {
            FragmentFactoryHolder competitionNavigator = fragment.competitionNavigator;
            String name = competition.name;
            // The competition page is only opened when both name and id are present
            if (name != null && name.length() != 0) {
                String id = competition.id;
                if (id != null && id.length() != 0) {
                    NavigationExtensionsKt.navigateInContainer(parentFragment,
                            competitionNavigator.getFragmentFactory().newBasketCompetitionFragment(competition, null));
                }
            }
        }
    }
}
