package com.evtedor.livescores.presentation.ui.football.team.top.players.row;

import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Heading of a team's top players category (goals, assists, yellow or red cards).
 */
public class TeamTopPlayerHeaderRow implements ViewMarker {
    public final TopPlayerContent.Statistic type;

    /**
     * type is kept as given; nothing here rejects null or UNKNOWN.
     */
    public TeamTopPlayerHeaderRow(TopPlayerContent.Statistic type) {
        this.type = type;
    }
}
