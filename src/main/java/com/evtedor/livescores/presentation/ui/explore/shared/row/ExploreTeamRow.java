package com.evtedor.livescores.presentation.ui.explore.shared.row;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A football or basketball team in the explore, search and onboarding lists; exactly one of the
 * two contents is set. isFavourite fills the star, showStage is the list's stage/crest option and
 * isLast hides the separator.
 */
public class ExploreTeamRow implements ViewMarker {
    public final TeamContent teamContent;
    public final BasketTeamContent basketTeamContent;
    public final boolean isFavourite;
    public final boolean showStage;
    public final boolean isLast;

    public ExploreTeamRow(TeamContent teamContent, boolean isFavourite, boolean showStage, boolean isLast) {
        this(teamContent, null, isFavourite, showStage, isLast);
    }

    /**
     * The three-argument forms always turn showStage off.
     */
    public ExploreTeamRow(TeamContent teamContent, boolean isFavourite, boolean isLast) {
        this(teamContent, null, isFavourite, false, isLast);
    }

    public ExploreTeamRow(BasketTeamContent basketTeamContent, boolean isFavourite, boolean showStage, boolean isLast) {
        this(null, basketTeamContent, isFavourite, showStage, isLast);
    }

    public ExploreTeamRow(BasketTeamContent basketTeamContent, boolean isFavourite, boolean isLast) {
        this(null, basketTeamContent, isFavourite, false, isLast);
    }

    /**
     * The public constructors decide the sport by passing null for the other content. Exactly one
     * is set when the caller's content is non-null, and a bare null argument is ambiguous between
     * the overloads.
     */
    private ExploreTeamRow(TeamContent teamContent, BasketTeamContent basketTeamContent, boolean isFavourite,
                           boolean showStage, boolean isLast) {
        this.teamContent = teamContent;
        this.basketTeamContent = basketTeamContent;
        this.isFavourite = isFavourite;
        this.showStage = showStage;
        this.isLast = isLast;
    }
}
