/*
 * Marker type with no methods, which player rows cast back to SquadFragment.
 */
package basketball.team.squad;

public interface SquadListener {
}
