package app.main.scores.presentation.home

import app.matchdetail.nav.ViewMarker

/**
 * A row of the home match list; every list row is a ViewMarker, so this is the same type.
 */
typealias MatchesListRow = ViewMarker
