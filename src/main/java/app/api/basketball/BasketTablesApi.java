/*
 * Declares two basketball table calls on /basket/api/tables/ that differ only in area_uuid and in
 * the response type they declare.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.tables.DataBasketTables;
import com.evtedor.livescores.data.entities.basketball.tables.DataBasketTablesArea;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketTablesApi {

    /**
     * A null areaUuid drops the key, giving the same URL as fetchTables but parsed as the area
     * type.
     */
    @GET("/basket/api/tables/")
    Observable<ResponseWrapper<DataBasketTablesArea>> fetchTablesArea(
            @Query("language") String language,
            @Query("country") String country,
            @Query("area_uuid") String areaUuid);

    @GET("/basket/api/tables/")
    Observable<ResponseWrapper<DataBasketTables>> fetchTables(
            @Query("language") String language,
            @Query("country") String country);
}
