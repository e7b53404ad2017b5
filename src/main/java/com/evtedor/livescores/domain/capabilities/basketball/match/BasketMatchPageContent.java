/*
 * Holds everything a basketball match page shows in one immutable object, filled through a single
 * constructor. Each part has its own empty marker, and EMPTY combines them so that code can tell a
 * failed page load by identity instead of null checks. The fields are final but keep the
 * references they are given, so lists passed in stay shared with whoever built them.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.match.BasketCsb;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything a basketball match page shows: the match, its video card, team and player
 * statistics, tables, form, head-to-head, the predictor and betting odds.
 */
public class BasketMatchPageContent {

    /**
     * Marker for a page that could not be loaded; compared by identity.
     */
    public static final BasketMatchPageContent EMPTY = new BasketMatchPageContent(BasketMatchContent.EMPTY,
            new BasketCsb("", 0F), new ArrayList<BasketStatTeamContent>(), BasketStatPlayerTeamsContent.EMPTY,
            new ArrayList<BasketTableContent>(), BasketMatchFormContent.EMPTY, BasketMatchHeadToHeadContent.EMPTY,
            PredictorContent.EMPTY, 0, new ArrayList<BettingContent>());
    /**
     * The same instance as EMPTY, so an identity check against either name matches the one marker.
     */
    public static final BasketMatchPageContent EMPTY_PAGE = EMPTY;

    public final BasketMatchContent basketMatchContent;
    /**
     * In the empty page this holds an empty string and 0F.
     */
    public final BasketCsb basketCsb;
    /**
     * An empty list in the empty page, not null.
     */
    public final List<BasketStatTeamContent> basketStatsContents;
    public final BasketStatPlayerTeamsContent basketStatPlayerTeamsContent;
    /**
     * An empty list in the empty page.
     */
    public final List<BasketTableContent> basketTableContents;
    public final BasketMatchFormContent basketMatchFormContent;
    /**
     * EMPTY uses BasketMatchHeadToHeadContent.EMPTY, so identity checks reach down into the parts
     * too.
     */
    public final BasketMatchHeadToHeadContent basketMatchHeadToHeadContent;
    /**
     * The empty page carries PredictorContent.EMPTY here.
     */
    public final PredictorContent predictorContent;
    /**
     * The box score team shown first: 0 for the home team.
     */
    public final int selectedTeam;
    /**
     * May be null when the odds were not loaded.
     */
    public final List<BettingContent> bettingContents;

    /**
     * Stores every argument as given, with no copy and no null check, so any null a caller passes
     * reaches the page unchanged.
     */
    public BasketMatchPageContent(BasketMatchContent basketMatchContent, BasketCsb basketCsb,
                                  List<BasketStatTeamContent> basketStatsContents,
                                  BasketStatPlayerTeamsContent basketStatPlayerTeamsContent,
                                  List<BasketTableContent> basketTableContents, BasketMatchFormContent basketMatchFormContent,
                                  BasketMatchHeadToHeadContent basketMatchHeadToHeadContent,
                                  PredictorContent predictorContent, int selectedTeam, List<BettingContent> bettingContents) {
        this.basketMatchContent = basketMatchContent;
        this.basketCsb = basketCsb;
        this.basketStatsContents = basketStatsContents;
        this.basketStatPlayerTeamsContent = basketStatPlayerTeamsContent;
        this.basketTableContents = basketTableContents;
        this.basketMatchFormContent = basketMatchFormContent;
        this.basketMatchHeadToHeadContent = basketMatchHeadToHeadContent;
        this.predictorContent = predictorContent;
        this.selectedTeam = selectedTeam;
        // The empty page sets an empty list here, not null.
        this.bettingContents = bettingContents;
    }
}
