package com.evtedor.livescores.domain.capabilities.basketball.match;

import java.util.ArrayList;
import java.util.List;

/**
 * Head-to-head record of the two teams of a basketball match: each team's uuid (homeTeam,
 * awayTeam) and name, their wins and the earlier meetings.
 */
public class BasketMatchHeadToHeadContent {

    /**
     * Marker for a match without head-to-head data; compared by identity.
     */
    public static final BasketMatchHeadToHeadContent EMPTY = new BasketMatchHeadToHeadContent("", "", "", "", 0, 0,
            new ArrayList<BasketMatchContent>());
    /**
     * Same instance as EMPTY; identity checks match under either name.
     */
    public static final BasketMatchHeadToHeadContent EMPTY_H2H = EMPTY;

    public final String homeTeam;
    public final String homeTeamName;
    public final String awayTeam;
    public final String awayTeamName;
    public final int homeWins;
    public final int awayWins;
    /**
     * Stored as given, not copied. EMPTY holds a mutable ArrayList shared by every use of EMPTY,
     * so adding to it changes them all.
     */
    public final List<BasketMatchContent> matches;

    public BasketMatchHeadToHeadContent(String homeTeam, String homeTeamName, String awayTeam, String awayTeamName,
                                        int homeWins, int awayWins, List<BasketMatchContent> matches) {
        this.homeTeam = homeTeam;
        this.homeTeamName = homeTeamName;
        this.awayTeam = awayTeam;
        this.awayTeamName = awayTeamName;
        this.homeWins = homeWins;
        this.awayWins = awayWins;
        this.matches = matches;
    }
}
