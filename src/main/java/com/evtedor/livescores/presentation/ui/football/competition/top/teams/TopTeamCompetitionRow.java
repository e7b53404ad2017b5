/*
 * Wraps one TopTeamContent as a ViewMarker; the constructor stores the given reference without
 * copying it or rejecting null.
 */
package com.evtedor.livescores.presentation.ui.football.competition.top.teams;

import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One team of a competition's top teams category.
 */
public class TopTeamCompetitionRow implements ViewMarker {
    /**
     * Public and final, so it is read directly.
     */
    public final TopTeamContent topTeamContent;

    public TopTeamCompetitionRow(TopTeamContent topTeamContent) {
        this.topTeamContent = topTeamContent;
    }
}
