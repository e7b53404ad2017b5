package com.evtedor.livescores.presentation.ui.explore.shared.row;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A football or basketball competition in the explore and search lists; exactly one of the two
 * contents is set. With showFavorite the row has a favourite star (filled when isFavorite),
 * otherwise an arrow; isLast hides the separator.
 */
public class ExploreCompetitionRow implements ViewMarker {
    public final CompetitionContent competitionContent;
    public final BasketCompetitionContent basketCompetitionContent;
    public final boolean isFavorite;
    public final boolean showFavorite;
    public final boolean isLast;

    /**
     * The overloads differ only by content type, so passing a bare null as the content is
     * ambiguous and needs a cast to compile. This form leaves showFavorite to the caller.
     */
    public ExploreCompetitionRow(CompetitionContent competitionContent, boolean isFavorite, boolean showFavorite, boolean isLast) {
        this(competitionContent, null, isFavorite, showFavorite, isLast);
    }

    /**
     * Row with the favourite star shown.
     */
    public ExploreCompetitionRow(CompetitionContent competitionContent, boolean isFavorite, boolean isLast) {
        this(competitionContent, null, isFavorite, true, isLast);
    }

    /**
     * Row with an arrow and no star, such as the "more" entry.
     */
    public ExploreCompetitionRow(CompetitionContent competitionContent, boolean isLast) {
        this(competitionContent, null, false, false, isLast);
    }

    /**
     * Basketball has no star-only shortcut. Rows that show a star pass showFavorite true through
     * this form.
     */
    public ExploreCompetitionRow(BasketCompetitionContent basketCompetitionContent, boolean isFavorite, boolean showFavorite, boolean isLast) {
        this(null, basketCompetitionContent, isFavorite, showFavorite, isLast);
    }

    /**
     * Row with an arrow and no star, such as the "more" entry.
     */
    public ExploreCompetitionRow(BasketCompetitionContent basketCompetitionContent, boolean isLast) {
        this(null, basketCompetitionContent, false, false, isLast);
    }

    /**
     * Every public constructor passes null for the other sport's content. Exactly one content is
     * set as long as the caller passes a non-null one.
     */
    private ExploreCompetitionRow(CompetitionContent competitionContent, BasketCompetitionContent basketCompetitionContent,
                                  boolean isFavorite, boolean showFavorite, boolean isLast) {
        this.competitionContent = competitionContent;
        this.basketCompetitionContent = basketCompetitionContent;
        this.isFavorite = isFavorite;
        this.showFavorite = showFavorite;
        this.isLast = isLast;
    }
}
