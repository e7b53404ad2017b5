package com.evtedor.livescores.presentation.ui.home.row.football;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A football match in a match list. isFavorite fills the star and showFavorite shows it (it is
 * hidden while a team of the match is followed), isLast closes the competition block.
 * trackLayout asks the holder to report the row after its next layout; isLastOfDay and
 * shouldDisplayBottomDivider are set while the home list is built.
 */
public class FootballMatchRow implements ViewMarker {
    public final MatchContent matchContent;
    public final boolean isFavorite;
    public final boolean showFavorite;
    public final boolean isLast;
    /**
     * These three flags are not constructor arguments; they start false and are set after
     * construction.
     */
    public boolean trackLayout;
    public boolean isLastOfDay;
    public boolean shouldDisplayBottomDivider;

    /**
     * Three booleans follow the match, so swapping isFavorite, showFavorite and isLast still
     * compiles.
     */
    public FootballMatchRow(MatchContent matchContent, boolean isFavorite, boolean showFavorite, boolean isLast) {
        this.matchContent = matchContent;
        this.isFavorite = isFavorite;
        this.showFavorite = showFavorite;
        this.isLast = isLast;
    }
}
