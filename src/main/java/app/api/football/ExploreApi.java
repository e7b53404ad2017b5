/*
 * Declares football explore and search calls. Five methods share /api/explore/ and two share
 * /api/search/; each method fixes both the key set and the declared response type, so callers pick
 * the method whose result type matches the keys they send. Any null argument is omitted from the
 * query string.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.explore.DataExploreSearch;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreCompetitionsList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Explore and search API
 */

public interface ExploreApi {

  /**
   * With competitionUuid null only area_uuid is sent, the same keys fetchExploreCompetitions sends
   * but parsed as a teams list.
   */
  @GET("/api/explore/")
  Observable<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeams(
      @Query("language") String language,
      @Query("country") String country,
      @Query("area_uuid") String areaUuid,
      @Query("competition_uuid") String competitionUuid
  );

  @GET("/api/explore/")
  Observable<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeamsNational(
          @Query("language") String language,
          @Query("country") String country,
          @Query("area_uuid") String areaUuid,
          @Query("national") String nationalTeams
  );

  @GET("/api/explore/")
  Observable<ResponseWrapper<DataExploreCompetitionsList>> fetchExploreCompetitions(
      @Query("language") String language,
      @Query("country") String country,
      @Query("area_uuid") String areaUuid
  );

  @GET("/api/explore/")
  Observable<ResponseWrapper<DataExploreList>> fetchExploreList(
          @Query("language") String language,
          @Query("country") String country
  );

  /**
   * Uses the explore path yet declares the same result type as the search calls.
   */
  @GET("/api/explore/")
  Observable<ResponseWrapper<DataExploreSearch>> fetchExploreSearchTop(
      @Query("language") String language,
      @Query("country") String country,
      @Query("top") String isTop);

  @GET("/api/search/")
  Observable<ResponseWrapper<DataExploreSearch>> fetchSearch(
      @Query("language") String language,
      @Query("country") String country,
      @Query("search") String search
  );

  /**
   * Adds autocomplete to the plain search keys; its value is sent as given.
   */
  @GET("/api/search/")
  Observable<ResponseWrapper<DataExploreSearch>> fetchSearchAutocomplete(
    @Query("language") String language,
    @Query("country") String country,
    @Query("search") String search,
    @Query("autocomplete") String autocomplete
  );
}
