package h.n.k.matchpage

/**
 * Marker for the page passed to [MatchPageView.setPageListener].
 */
interface MatchPageMarker
