/*
 * Wraps a single squad player so the squad list can hold it as a ViewMarker row. The player is
 * fixed at construction.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad.row;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;

import app.matchdetail.nav.ViewMarker;

/**
 * One player of a basketball squad.
 */
public class BasketSquadRow implements ViewMarker {
    public final BasketSquadPlayer player;

    public BasketSquadRow(BasketSquadPlayer player) {
        this.player = player;
    }
}
