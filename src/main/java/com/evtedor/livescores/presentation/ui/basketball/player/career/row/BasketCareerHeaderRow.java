package com.evtedor.livescores.presentation.ui.basketball.player.career.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Column header of a basketball player's career; it carries no data.
 */
public class BasketCareerHeaderRow implements ViewMarker {
}
