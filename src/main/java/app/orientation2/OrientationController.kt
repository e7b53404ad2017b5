package app.orientation2

/**
 * Marker interface with no members.
 */
interface OrientationController {
}
