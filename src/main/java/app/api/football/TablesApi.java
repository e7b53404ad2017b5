/*
 * Declares two football table calls on /api/tables/ that differ only in area_id and the response
 * type they declare.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.table.DataTables;
import com.evtedor.livescores.data.entities.football.table.DataTablesArea;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Tables API
 */

public interface TablesApi {

  /**
   * Keyed by area_id, unlike the basketball tables call, which sends area_uuid; a null areaId
   * drops the key.
   */
  @GET("/api/tables/")
  Observable<ResponseWrapper<DataTablesArea>> fetchTablesArea(
      @Query("language") String language,
      @Query("country")String country,
      @Query("area_id")String areaId
  );

  @GET("/api/tables/")
  Observable<ResponseWrapper<DataTables>> fetchTables(
      @Query("language")String language,
      @Query("country") String country
  );

}
