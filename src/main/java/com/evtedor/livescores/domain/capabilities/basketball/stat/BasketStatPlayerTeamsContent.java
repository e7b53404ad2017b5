package com.evtedor.livescores.domain.capabilities.basketball.stat;

import java.util.ArrayList;
import java.util.List;

/**
 * Box score of a basketball match: each team's name and short name and its players' numbers. The
 * first team is the home team.
 */
public class BasketStatPlayerTeamsContent {

    /**
     * No box score; compared by identity.
     */
    public static final BasketStatPlayerTeamsContent EMPTY = new BasketStatPlayerTeamsContent("", "", "", "",
            new ArrayList<BasketStatPlayerContent>(), new ArrayList<BasketStatPlayerContent>());

    /**
     * Names of the home team; the TlaName fields hold the short names.
     */
    public final String firstTeam;
    public final String firstTeamTlaName;
    public final String secondTeam;
    public final String secondTeamTlaName;
    /**
     * Lists are kept as passed, not copied; EMPTY holds mutable ArrayLists shared by every user,
     * so nothing may add to them.
     */
    public final List<BasketStatPlayerContent> firstTeamPlayers;
    public final List<BasketStatPlayerContent> secondTeamPlayers;

    public BasketStatPlayerTeamsContent(String firstTeam, String firstTeamTlaName, String secondTeam,
                                        String secondTeamTlaName, List<BasketStatPlayerContent> firstTeamPlayers,
                                        List<BasketStatPlayerContent> secondTeamPlayers) {
        this.firstTeam = firstTeam;
        this.firstTeamTlaName = firstTeamTlaName;
        this.secondTeam = secondTeam;
        this.secondTeamTlaName = secondTeamTlaName;
        this.firstTeamPlayers = firstTeamPlayers;
        this.secondTeamPlayers = secondTeamPlayers;
    }
}
