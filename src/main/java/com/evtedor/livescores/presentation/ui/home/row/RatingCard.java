package com.evtedor.livescores.presentation.ui.home.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Card asking the user to rate the app with one to five stars; the rating lives in its view
 * holder, so the card carries no data.
 */
public class RatingCard implements ViewMarker {
}
