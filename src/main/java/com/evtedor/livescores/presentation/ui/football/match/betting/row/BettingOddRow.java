package com.evtedor.livescores.presentation.ui.football.match.betting.row;

import java.util.List;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd;

import app.matchdetail.nav.ViewMarker;

/**
 * A row of up to count odds of one market, for a football or a basketball match (exactly one of
 * the two is set); isFirst marks the first odds row of the list.
 */
public class BettingOddRow implements ViewMarker {
    /**
     * Not checked against bettingOdds.size(), so the list may hold fewer or more odds than count.
     */
    public final int count;
    public final BettingContent bettingContent;
    public final List<BettingOdd> bettingOdds;
    public final MatchContent matchContent;
    public final BasketMatchContent basketMatchContent;
    /**
     * Neither constructor sets this flag; it starts false until the caller assigns it.
     */
    public boolean isFirst;

    /**
     * A null last argument fits both constructors and needs a cast; a cast null leaves both match
     * contents null.
     */
    public BettingOddRow(int count, BettingContent bettingContent, List<BettingOdd> bettingOdds, MatchContent matchContent) {
        this.count = count;
        this.bettingContent = bettingContent;
        this.bettingOdds = bettingOdds;
        this.matchContent = matchContent;
        this.basketMatchContent = null;
    }

    public BettingOddRow(int count, BettingContent bettingContent, List<BettingOdd> bettingOdds, BasketMatchContent basketMatchContent) {
        this.count = count;
        this.bettingContent = bettingContent;
        this.bettingOdds = bettingOdds;
        this.matchContent = null;
        this.basketMatchContent = basketMatchContent;
    }
}
