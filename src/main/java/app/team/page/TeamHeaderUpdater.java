package app.team.page;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.datetime.AppUtils;

/**
 * Fills the team header title and loads the crest image, with a placeholder shown while loading
 * and on failure.
 */
public final class TeamHeaderUpdater implements Runnable {
    public final TeamFragment fragment;
    public final TeamContent teamContent;

    @Override
    public final void run() {
        TeamFragment fragment = this.fragment;
        TeamContent teamContent = this.teamContent;
        // The title text comes from the logo field; when it is null the previous title stays in
        // place.
        String title = teamContent.logo;
        if (title != null) {
            fragment.titleText.setText(fragment.textFormatter.format(title));
        }

        ((h.e.a.g_2) ((h.e.a.g_2) h.e.a.c.e(fragment.context).o(AppUtils.getCrestUrl(teamContent.id, fragment.context))
                .B(ContextCompat.getDrawable(fragment.context, R.drawable.crest_semi)))
                .o(ContextCompat.getDrawable(fragment.context, R.drawable.crest_semi))).U(fragment.crestImage);
    }

    public TeamHeaderUpdater(TeamFragment fragment, TeamContent teamContent) {
        this.fragment = fragment;
        this.teamContent = teamContent;
    }
}
