/*
 * Mutable holder grouping a MatchApi with a MatchPageConverter in two public, reassignable fields
 * set by the constructor.
 */
package app.content.mapper2;

import app.api.football.MatchApi;
import app.cache.module.MatchPageConverter;

public class FixtureServiceHolder {
    public MatchApi service;
    public MatchPageConverter converter;

    public FixtureServiceHolder(MatchApi service, MatchPageConverter converter) {
        this.service = service;
        this.converter = converter;
    }
}
