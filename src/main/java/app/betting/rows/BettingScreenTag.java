package app.betting.rows;

/**
 * The match odds tab as its rows see it: a row opens a partner's betting page through it.
 */
public interface BettingScreenTag {
    void openBettingUrl(String url);
}
