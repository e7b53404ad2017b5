/*
 * Marker interface with no methods; the fragment passes itself as one to its adapter.
 */
package app.player.career.domestic;

public interface DomesticLeagueListener {
}
