package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.explore.DataBasketExploreSearch;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreCompetitionsList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Basketball search and explore calls; four of them share one path.
 */
public interface BasketExploreApi {

    /**
     * Free-text search, with the query passed as the search parameter.
     */
    @f_2("/basket/api/search/")
    p_2<ResponseWrapper<DataBasketExploreSearch>> searchBasket(
            @t("language") String language,
            @t("country") String country,
            @t("search") String search);

    /**
     * All four explore calls hit the same path, and the server tells them apart only by which
     * query parameters are present.
     */
    @f_2("/basket/api/explore/")
    p_2<ResponseWrapper<DataExploreList>> fetchExplore(
            @t("language") String language,
            @t("country") String country);

    /**
     * Passing area_uuid and national returns teams, not competitions.
     */
    @f_2("/basket/api/explore/")
    p_2<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeams(
            @t("language") String language,
            @t("country") String country,
            @t("area_uuid") String areaUuid,
            @t("national") String national);

    /**
     * Passing area_uuid alone returns the competitions of that area.
     */
    @f_2("/basket/api/explore/")
    p_2<ResponseWrapper<DataExploreCompetitionsList>> fetchExploreCompetitions(
            @t("language") String language,
            @t("country") String country,
            @t("area_uuid") String areaUuid);

    /**
     * Passing area_uuid with competition_uuid narrows the team list to one competition.
     */
    @f_2("/basket/api/explore/")
    p_2<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeamsByCompetition(
            @t("language") String language,
            @t("country") String country,
            @t("area_uuid") String areaUuid,
            @t("competition_uuid") String competitionUuid);
}
