/*
 * Wraps one TopPlayerCompetitionContent as a ViewMarker; the constructor keeps the given reference
 * as is, without copying it or checking for null.
 */
package com.evtedor.livescores.presentation.ui.football.competition.top.players;

import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One player of a competition's top players category.
 */
public class TopPlayersCompetitionRow implements ViewMarker {
    /**
     * Final, so it is set once and never replaced.
     */
    public final TopPlayerCompetitionContent topPlayer;

    public TopPlayersCompetitionRow(TopPlayerCompetitionContent topPlayer) {
        this.topPlayer = topPlayer;
    }
}
