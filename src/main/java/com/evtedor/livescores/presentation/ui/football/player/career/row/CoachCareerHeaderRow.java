package com.evtedor.livescores.presentation.ui.football.player.career.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Column header of a coach's career; it carries no data.
 */
public class CoachCareerHeaderRow implements ViewMarker {
}
