package app.matchsummary.predictor;

/**
 * Marker interface for summary callbacks; it declares no methods.
 */
public interface SummaryListener {
}
