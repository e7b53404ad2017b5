/*
 * Declares no methods; SquadPlayerAdapter casts it to SquadFragment to open a player.
 */
package team.squad;

public interface PlayerClickListener {
}
