/*
 * An empty class with no members; MatchListWrappers takes one as a constructor argument.
 */
package home.matchlist.ads

class SpaceMatchesListWrapper
