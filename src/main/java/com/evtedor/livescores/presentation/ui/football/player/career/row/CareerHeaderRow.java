package com.evtedor.livescores.presentation.ui.football.player.career.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Column header of a player's club or international career; it carries no data.
 */
public class CareerHeaderRow implements ViewMarker {
}
