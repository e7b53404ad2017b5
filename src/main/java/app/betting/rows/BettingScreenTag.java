package app.betting.rows;

/**
 * Used as a tag for betting option rows.
 */
public interface BettingScreenTag {
}
