/*
 * Receives the view markers built for loaded matches; the list may be null.
 */
package app.feed

import app.matchdetail.nav.ViewMarker

interface MatchListCallback {
    fun onMatchesLoaded(viewMarkers: List<ViewMarker>?)
}
