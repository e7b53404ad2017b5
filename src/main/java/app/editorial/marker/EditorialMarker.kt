package app.editorial.marker

/**
 * Marker interface with no members.
 */
interface EditorialMarker
