/*
 * Declares Retrofit calls for basketball search and explore, each returning an RxJava Observable
 * of a wrapped response. Four methods share /basket/api/explore/ and differ only in the query keys
 * they send and the response type they declare, so a caller must pair each key set with the
 * matching method. Null arguments are dropped from the query string.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.explore.DataBasketExploreSearch;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreCompetitionsList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketExploreApi {

    /**
     * Retrofit URL-encodes the search text, so spaces and symbols need no escaping by the caller.
     */
    @GET("/basket/api/search/")
    Observable<ResponseWrapper<DataBasketExploreSearch>> searchBasket(
            @Query("language") String language,
            @Query("country") String country,
            @Query("search") String search);

    @GET("/basket/api/explore/")
    Observable<ResponseWrapper<DataExploreList>> fetchExplore(
            @Query("language") String language,
            @Query("country") String country);

    /**
     * Sends national with area_uuid; fetchExploreTeamsByCompetition declares the same response
     * type but sends competition_uuid instead.
     */
    @GET("/basket/api/explore/")
    Observable<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeams(
            @Query("language") String language,
            @Query("country") String country,
            @Query("area_uuid") String areaUuid,
            @Query("national") String national);

    @GET("/basket/api/explore/")
    Observable<ResponseWrapper<DataExploreCompetitionsList>> fetchExploreCompetitions(
            @Query("language") String language,
            @Query("country") String country,
            @Query("area_uuid") String areaUuid);

    @GET("/basket/api/explore/")
    Observable<ResponseWrapper<DataExploreTeamsList>> fetchExploreTeamsByCompetition(
            @Query("language") String language,
            @Query("country") String country,
            @Query("area_uuid") String areaUuid,
            @Query("competition_uuid") String competitionUuid);
}
