package com.evtedor.livescores.domain.capabilities.basketball.match;

/**
 * Form of both teams of a basketball match, with each team's uuid and name.
 */
public class BasketMatchFormContent {

    /**
     * Marker for a match without form; compared by identity.
     */
    public static final BasketMatchFormContent EMPTY = new BasketMatchFormContent("", "", "", "",
            BasketFormHomeContent.EMPTY, BasketFormAwayContent.EMPTY_FORM);
    /**
     * Same instance as EMPTY, so an identity check matches under either name.
     */
    public static final BasketMatchFormContent EMPTY_FORM = EMPTY;

    public final String homeTeamId;
    public final String awayTeamId;
    public final String homeTeamName;
    public final String awayTeamName;
    public final BasketFormHomeContent homeForm;
    public final BasketFormAwayContent awayForm;

    /**
     * Stores arguments as given without null checks; EMPTY passes the two empty form markers
     * instead of null.
     */
    public BasketMatchFormContent(String homeTeamId, String awayTeamId, String homeTeamName, String awayTeamName,
                                  BasketFormHomeContent homeForm, BasketFormAwayContent awayForm) {
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.homeForm = homeForm;
        this.awayForm = awayForm;
    }
}
