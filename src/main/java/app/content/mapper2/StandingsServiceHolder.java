/*
 * Mutable holder pairing a MatchesApi with a MatchListConverter, both exposed as public fields set
 * by the constructor.
 */
package app.content.mapper2;

import app.api.football.MatchesApi;
import app.cache.module.MatchListConverter;

public class StandingsServiceHolder {
    public MatchesApi service;
    public MatchListConverter converter;

    public StandingsServiceHolder(MatchesApi service, MatchListConverter converter) {
        this.service = service;
        this.converter = converter;
    }
}
