package com.evtedor.livescores.presentation.ui.football.team.squad.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Header above the players of a football squad; it carries no data.
 */
public class SquadHeaderRow implements ViewMarker {
}
