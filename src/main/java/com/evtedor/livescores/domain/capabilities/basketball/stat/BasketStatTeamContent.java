package com.evtedor.livescores.domain.capabilities.basketball.stat;

/**
 * One team statistic of a basketball match, with the home and away values.
 */
public class BasketStatTeamContent {

    /**
     * The statistic. The stats tab reads the values by ordinal, so the order must stay.
     */
    public enum Type {
        /**
         * Each shot kind runs attempts, successful, accuracy, in that order.
         */
        TWO_POINTS_ATTEMPTS, TWO_POINTS_SUCCESSFUL, TWO_POINTS_ACCURACY,
        THREE_POINTS_ATTEMPTS, THREE_POINTS_SUCCESSFUL, THREE_POINTS_ACCURACY,
        FREE_THROWS_ATTEMPTS, FREE_THROWS_SUCCESSFUL, FREE_THROWS_ACCURACY,
        /**
         * Keep UNKNOWN last and add new statistics just before it; inserting one earlier shifts
         * the ordinals the stats tab reads.
         */
        ASSISTS, BLOCKS, FOULS, REBOUNDS, HS_REBOUNDS, STEALS, TURNOVERS, UNKNOWN
    }

    public final Type type;
    public final int homeValue;
    public final int awayValue;

    public BasketStatTeamContent(Type type, int homeValue, int awayValue) {
        this.type = type;
        this.homeValue = homeValue;
        this.awayValue = awayValue;
    }
}
