/*
 * Mutable holder grouping a CompetitionApi with a CompetitionPageConverter; both public fields can
 * be reassigned after construction.
 */
package app.content.mapper2;

import app.api.football.CompetitionApi;
import app.competition.converter.CompetitionPageConverter;

public class ExploreRequestHolder {
    public CompetitionApi service;
    public CompetitionPageConverter converter;

    public ExploreRequestHolder(CompetitionApi service, CompetitionPageConverter converter) {
        this.service = service;
        this.converter = converter;
    }
}
