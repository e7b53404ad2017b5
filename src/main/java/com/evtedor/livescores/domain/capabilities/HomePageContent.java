package com.evtedor.livescores.domain.capabilities;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;

/**
 * The home match list of one day: football matches and basketball matches. Either list may be
 * null when that sport was not loaded.
 */
public class HomePageContent {

    /**
     * Stored as given: final fixes the reference, not the list, so callers share the list.
     */
    public final List<MatchContent> matchContents;
    public final List<BasketMatchContent> basketMatchContents;

    public HomePageContent(List<MatchContent> matchContents, List<BasketMatchContent> basketMatchContents) {
        this.matchContents = matchContents;
        this.basketMatchContents = basketMatchContents;
    }
}
