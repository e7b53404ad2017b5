/*
 * Runnable that fills the team header. It sets the name view from the team content's logo field,
 * passed through the fragment's string transformer. It also loads the crest for the team id with
 * Glide, using the semi crest drawable both as placeholder and on error.
 */
package app.team.page;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.datetime.AppUtils;

public final class TeamHeaderUpdater implements Runnable {
    public final TeamFragment fragment;
    public final TeamContent teamContent;

    @Override
    public final void run() {
        TeamFragment fragment = this.fragment;
        TeamContent teamContent = this.teamContent;
        String title = teamContent.logo;
        // A null value leaves the name view's current text unchanged.
        if (title != null) {
            fragment.nameView.setText(fragment.stringTransformer.transform(title));
        }

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.context).load(AppUtils.soccerTeamImageUrl(teamContent.id, fragment.context))
                .placeholder(ContextCompat.getDrawable(fragment.context, R.drawable.crest_semi)))
                .error(ContextCompat.getDrawable(fragment.context, R.drawable.crest_semi))).into(fragment.crestView);
    }

    public TeamHeaderUpdater(TeamFragment fragment, TeamContent teamContent) {
        this.fragment = fragment;
        this.teamContent = teamContent;
    }
}
