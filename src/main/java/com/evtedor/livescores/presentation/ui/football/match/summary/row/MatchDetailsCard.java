package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Match details card of the match summary: the area id (for the flag), the competition name, the
 * group or gameweek text and the formatted date.
 */
public class MatchDetailsCard implements ViewMarker {
    public final String areaId;
    public final String competitionName;
    public final String groupName;
    public final String date;

    /**
     * All four strings are taken as given; nothing here parses or formats date.
     */
    public MatchDetailsCard(String areaId, String competitionName, String groupName, String date) {
        this.areaId = areaId;
        this.competitionName = competitionName;
        this.groupName = groupName;
        this.date = date;
    }
}
