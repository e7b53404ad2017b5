package com.evtedor.livescores.presentation.ui.home.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Header of the followed-matches block at the top of the home match list; it carries no data.
 */
public class MyGoalRow implements ViewMarker {
}
