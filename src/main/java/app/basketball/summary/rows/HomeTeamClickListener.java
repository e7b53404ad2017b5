/*
 * Opens a team page when the home crest of a head-to-head row is tapped. The string it holds is
 * the row's homeId, as HeadToHeadViewHolder passes it, and an empty value becomes an empty string.
 * The value goes into a BasketTeamContent with two empty strings, and the holder's
 * HeadToHeadListener, cast to BasketHeadToHeadFragment, opens it through adHelper with its parent
 * fragment.
 */
package app.basketball.summary.rows;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.basketball.match.headtohead.BasketHeadToHeadFragment;
import app.datetime.InputUtils;

public final class HomeTeamClickListener implements android.view.View.OnClickListener {
    public final HeadToHeadRowDelegate.HeadToHeadViewHolder listener;
    public final String teamName;

    @Override
    public final void onClick(View view) {
        HeadToHeadRowDelegate.HeadToHeadViewHolder holder = listener;
        String teamName = this.teamName;
        String name = !InputUtils.isNotEmptyString(teamName) ? "" : teamName;
        BasketTeamContent team = new BasketTeamContent(name, "", "");
        // A null listener, left when the delegate used its BasketFormListener constructor, opens
        // nothing, as does a fragment with no parent; any other HeadToHeadListener type fails the
        // cast.
        BasketHeadToHeadFragment fragment = (BasketHeadToHeadFragment) holder.headToHeadListener;
        Fragment parentFragment = fragment != null ? fragment.getParentFragment() : null;
        if (parentFragment != null) {
            fragment.adHelper.openBasketTeam(team, parentFragment);
        }
    }

    public HomeTeamClickListener(HeadToHeadRowDelegate.HeadToHeadViewHolder listener, String teamName) {
        this.listener = listener;
        this.teamName = teamName;
    }
}
