package app.api.football;

import com.evtedor.livescores.data.entities.football.favourite.DataFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import java.util.Map;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;
import v.h0.u_2;

/**
 * FavoriteApi API interface
 */

public interface FavoriteApi {
  /**
   * Fetches favorites
   */
  @f_2("/api/favorite/")
  p_2<ResponseWrapper<DataFavorite>> fetchFavorites(
      @t("language")  String language,
      @t("country")  String country,
      @u_2 Map<String, String> fields
  );

  /**
   * Updates favorites
   */
  @f_2("/api/favorite/")
  p_2<ResponseWrapper<DataFavorite>> updateFavorites(
          @t("language") String language,
          @t("country") String country,
          @u_2 Map<String, String> fields
  );
}
