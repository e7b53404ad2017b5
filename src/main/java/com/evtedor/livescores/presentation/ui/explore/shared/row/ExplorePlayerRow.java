package com.evtedor.livescores.presentation.ui.explore.shared.row;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A football or basketball player in the search results; exactly one of the two contents is set,
 * and isLast hides the separator.
 */
public class ExplorePlayerRow implements ViewMarker {
    public final PlayerContent playerContent;
    public final BasketPlayerContent basketPlayerContent;
    public final boolean isLast;

    /**
     * Each constructor sets one content and nulls the other, so readers tell the sport by which
     * one is non-null. A bare null argument is ambiguous here and needs a cast.
     */
    public ExplorePlayerRow(PlayerContent playerContent, boolean isLast) {
        this.playerContent = playerContent;
        this.basketPlayerContent = null;
        this.isLast = isLast;
    }

    public ExplorePlayerRow(BasketPlayerContent basketPlayerContent, boolean isLast) {
        this.playerContent = null;
        this.basketPlayerContent = basketPlayerContent;
        this.isLast = isLast;
    }
}
