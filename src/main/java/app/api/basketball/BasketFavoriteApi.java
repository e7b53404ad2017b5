package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.favourite.DataBasketFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import java.util.Map;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;
import v.h0.u_2;

/**
 * Both calls send the same GET request, so fetching and updating differ only in the fields map.
 */
public interface BasketFavoriteApi {
    /**
     * Each entry of the map becomes one query parameter.
     */
    @f_2("/basket/api/favorite/")
    p_2<ResponseWrapper<DataBasketFavorite>> fetchFavorites(
            @t("language") String language,
            @t("country") String country,
            @u_2 Map<String, String> fields);

    /**
     * The update is a GET; the changes travel as query fields.
     */
    @f_2("/basket/api/favorite/")
    p_2<ResponseWrapper<DataBasketFavorite>> updateFavorites(
            @t("language") String language,
            @t("country") String country,
            @u_2 Map<String, String> fields);
}
