package com.evtedor.livescores.presentation.ui.football.competition.top;

import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Heading of a competition's top players or top teams category; the statistic of the other kind
 * stays UNKNOWN.
 */
public class TitleTopCompetitionRow implements ViewMarker {
    public final TopPlayerContent.Statistic playerStatistic;
    public final TopTeamContent.Statistic teamStatistic;

    /**
     * A null argument fits both constructors and does not compile without a cast to one statistic
     * type.
     */
    public TitleTopCompetitionRow(TopPlayerContent.Statistic playerStatistic) {
        this.playerStatistic = playerStatistic;
        this.teamStatistic = TopTeamContent.Statistic.UNKNOWN;
    }

    /**
     * A null cast to this type leaves teamStatistic null while playerStatistic is UNKNOWN.
     */
    public TitleTopCompetitionRow(TopTeamContent.Statistic teamStatistic) {
        this.playerStatistic = TopPlayerContent.Statistic.UNKNOWN;
        this.teamStatistic = teamStatistic;
    }
}
