/*
 * An empty class with no members, state or behaviour.
 */
package app.explore.placeholder

class ExploreSearchPlaceholder
