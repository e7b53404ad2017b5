package app.match.boxscore.stats;

/**
 * Marker interface with no methods. The team selector casts it to BoxScoreFragment.
 */
public interface BoxScoreListener {
}
