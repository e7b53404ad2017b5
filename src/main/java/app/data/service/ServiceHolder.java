/*
 * Holds the match predictor API instance in a public field.
 */
package app.data.service;

import predictor.api.MatchPredictorApi;

public class ServiceHolder {
    public MatchPredictorApi service;

    public ServiceHolder(MatchPredictorApi matchPredictorApi) {
        this.service = matchPredictorApi;
    }
}
