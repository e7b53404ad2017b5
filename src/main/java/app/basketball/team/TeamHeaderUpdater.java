/*
 * Fills the team header when run. It sets the formatted team name and loads the crest image for
 * the team id into the crest view through Glide.
 */
package app.basketball.team;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.datetime.AppUtils;
import com.bumptech.glide.Glide;

public final class TeamHeaderUpdater implements Runnable {
    public final BasketTeamFragment fragment;
    /**
     * The team is captured at construction, so run uses this object rather than later fragment
     * state.
     */
    public final BasketTeamContent team;

    @Override
    public final void run() {
        BasketTeamFragment fragment = this.fragment;
        BasketTeamContent team = this.team;
        String name = team.name;
        // A null name leaves the name view's current text, and the crest still loads.
        if (name != null) {
            fragment.teamName.setText(fragment.teamNameFormatter.transform(name));
        }
        // Load the team crest, with the semi crest as placeholder and error image
        Glide.with(fragment.context2).load(AppUtils.teamImageUrl(team.id, fragment.context2))
                .placeholder(ContextCompat.getDrawable(fragment.context2, R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(fragment.context2, R.drawable.crest_semi))
                .into(fragment.crestImage);
    }

    public TeamHeaderUpdater(BasketTeamFragment fragment, BasketTeamContent team) {
        this.fragment = fragment;
        this.team = team;
    }
}
