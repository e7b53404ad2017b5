/*
 * Mutable holder pairing a BettingApi with a BettingConverter; BookiesMapper reads the converter
 * field and casts it to BettingConverterImpl.
 */
package app.content.mapper2;

import app.api.football.BettingApi;
import app.betting.converter.BettingConverter;

public class BettingMapperHolder {
    public BettingApi mapper;
    public BettingConverter bettingSource;

    public BettingMapperHolder(BettingApi mapper, BettingConverter bettingSource) {
        this.mapper = mapper;
        this.bettingSource = bettingSource;
    }
}
