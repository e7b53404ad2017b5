package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import java.util.List;

import com.evtedor.livescores.domain.capabilities.football.player.LineupMember;

import app.matchdetail.nav.ViewMarker;

/**
 * The pitch drawing of one team's lineup; home picks the home team's side.
 */
public class LineupsPitchRow implements ViewMarker {
    public final List<LineupMember> members;
    public final boolean home;

    /**
     * The member list is stored by reference, so later changes to it show in this row.
     */
    public LineupsPitchRow(List<LineupMember> members, boolean home) {
        this.members = members;
        this.home = home;
    }
}
