package com.evtedor.livescores.presentation.ui.football.match.form.row;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Team heading of a football form block; isHome picks the home or away crest placeholder.
 */
public class FormTeamRow implements ViewMarker {
    public final TeamContent team;
    public final boolean isHome;

    /**
     * team is kept without a null check; isHome is set independently of it.
     */
    public FormTeamRow(TeamContent team, boolean isHome) {
        this.team = team;
        this.isHome = isHome;
    }
}
