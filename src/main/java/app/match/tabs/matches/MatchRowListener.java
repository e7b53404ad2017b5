/*
 * Empty type passed to row holders, which cast it to CompetitionMatchesFragment on a tap.
 */
package app.match.tabs.matches;

public interface MatchRowListener {

}
