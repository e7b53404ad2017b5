/*
 * Marker type with no methods; TopPlayersFragment implements it.
 */
package app.competition.paper.header;

public interface TopPlayersListener {
}
