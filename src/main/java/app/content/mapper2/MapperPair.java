/*
 * Pairs a TeamApi source with a TeamPageConverter in two public, mutable fields set by the
 * constructor.
 */
package app.content.mapper2;

import app.api.football.TeamApi;
import app.stats.seasonteam.TeamPageConverter;

public class MapperPair {

    public TeamPageConverter mapper;
    public TeamApi source;

    public MapperPair(TeamApi ts, TeamPageConverter eventConverter) {
        source = ts;
        mapper = eventConverter;

    }


}
