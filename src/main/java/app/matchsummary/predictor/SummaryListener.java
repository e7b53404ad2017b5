package app.matchsummary.predictor;

/**
 * Summary callbacks; the row delegates cast it to PaperSummaryFragment for the rest.
 */
public interface SummaryListener {
    void openBettingUrl(String betURL);
}
