/*
 * Loads one competition page for competitionId and seasonId, picking the service endpoint by
 * whether the id is numeric, and converts either response with the holder's converter.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;

import app.locale.LocaleProvider;
import app.explore.repo.Request;
import app.content.mapper2.ExploreRequestHolder;
import app.datetime.InputUtils;

import io.reactivex.Observable;

public class CompetitionPageContentRequest implements Request<CompetitionPageContent> {

    public final ExploreRequestHolder holder;


    public final String language;
    public final String country;

    public String competitionId;
    public String seasonId;

    /**
     * Language and country are read from the locale provider once here, so later locale changes do
     * not reach an existing request.
     */
    public CompetitionPageContentRequest(ExploreRequestHolder holder, LocaleProvider localeProvider) {
        this.holder = holder;
        this.language = localeProvider.getLanguage();
        this.country = localeProvider.getCountry2();
    }


    @Override
    public Observable<CompetitionPageContent> execute() {
        // A non-numeric id goes to fetchCompetition and a numeric one such as "42" to
        // fetchCompetitionById; seasonId is passed through in both cases.
        if (InputUtils.isNotNumeric(competitionId)) {
            return holder.service.fetchCompetition(language, country, competitionId, seasonId).map(holder.converter::convert);
        }

        return holder.service.fetchCompetitionById(language, country, competitionId, seasonId).map(holder.converter::convert);
    }
}
