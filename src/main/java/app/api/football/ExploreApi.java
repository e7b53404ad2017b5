package app.api.football;

import com.evtedor.livescores.data.entities.football.explore.DataExploreSearch;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreCompetitionsList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Explore and search API
 */

public interface ExploreApi {

  /**
   * All five explore calls share one path, and the query parameters choose the result shape. Here
   * it is teams by area and competition.
   */
  @f_2("/api/explore/")
  p_2<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeams(
      @t("language") String language,
      @t("country") String country,
      @t("area_uuid") String areaUuid,
      @t("competition_uuid") String competitionUuid
  );

  /**
   * National teams of an area.
   */
  @f_2("/api/explore/")
  p_2<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeamsNational(
          @t("language") String language,
          @t("country") String country,
          @t("area_uuid") String areaUuid,
          @t("national") String nationalTeams
  );

  /**
   * Passing area_uuid alone returns competitions.
   */
  @f_2("/api/explore/")
  p_2<ResponseWrapper<DataExploreCompetitionsList>> fetchExploreCompetitions(
      @t("language") String language,
      @t("country") String country,
      @t("area_uuid") String areaUuid
  );

  /**
   * With no filters, the call returns the top-level list.
   */
  @f_2("/api/explore/")
  p_2<ResponseWrapper<DataExploreList>> fetchExploreList(
          @t("language") String language,
          @t("country") String country
  );

  /**
   * The top flag returns search-shaped results from the explore path.
   */
  @f_2("/api/explore/")
  p_2<ResponseWrapper<DataExploreSearch>> fetchExploreSearchTop(
      @t("language") String language,
      @t("country") String country,
      @t("top") String isTop);

  /**
   * Search and autocomplete share the search path.
   */
  @f_2("/api/search/")
  p_2<ResponseWrapper<DataExploreSearch>> fetchSearch(
      @t("language") String language,
      @t("country") String country,
      @t("search") String search
  );

  /**
   * Adding the autocomplete parameter switches the same search path to suggestions.
   */
  @f_2("/api/search/")
  p_2<ResponseWrapper<DataExploreSearch>> fetchSearchAutocomplete(
    @t("language") String language,
    @t("country") String country,
    @t("search") String search,
    @t("autocomplete") String autocomplete
  );
}
