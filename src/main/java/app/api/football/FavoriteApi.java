package app.api.football;

import com.evtedor.livescores.data.entities.football.favourite.DataFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * FavoriteApi API interface
 */

public interface FavoriteApi {
  /**
   * Fetches favorites
   */
  @GET("/api/favorite/")
  Observable<ResponseWrapper<DataFavorite>> fetchFavorites(
      @Query("language")  String language,
      @Query("country")  String country,
      @QueryMap Map<String, String> fields
  );

  /**
   * Updates favorites
   */
  @GET("/api/favorite/")
  Observable<ResponseWrapper<DataFavorite>> updateFavorites(
          @Query("language") String language,
          @Query("country") String country,
          @QueryMap Map<String, String> fields
  );
}
