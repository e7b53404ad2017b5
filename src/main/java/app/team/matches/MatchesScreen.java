package app.team.matches;

/**
 * Marker type handed to TeamHeaderAdapter.
 */
public interface MatchesScreen {
}
