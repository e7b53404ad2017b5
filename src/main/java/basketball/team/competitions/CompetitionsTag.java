package basketball.team.competitions;

/**
 * Marker type passed to the row adapter; click handling casts it to RalneVexFragment.
 */
public interface CompetitionsTag {
}
