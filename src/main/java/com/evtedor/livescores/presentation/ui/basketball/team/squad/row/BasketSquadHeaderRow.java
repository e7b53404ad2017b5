package com.evtedor.livescores.presentation.ui.basketball.team.squad.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Header above the players of a basketball squad; it carries no data.
 */
public class BasketSquadHeaderRow implements ViewMarker {
}
