package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.tables.DataBasketTables;
import com.evtedor.livescores.data.entities.basketball.tables.DataBasketTablesArea;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Standings; both calls share one path.
 */
public interface BasketTablesApi {

    /**
     * Adding area_uuid selects the response type for a single area.
     */
    @f_2("/basket/api/tables/")
    p_2<ResponseWrapper<DataBasketTablesArea>> fetchTablesArea(
            @t("language") String language,
            @t("country") String country,
            @t("area_uuid") String areaUuid);

    /**
     * Without an area, this returns the general tables.
     */
    @f_2("/basket/api/tables/")
    p_2<ResponseWrapper<DataBasketTables>> fetchTables(
            @t("language") String language,
            @t("country") String country);
}
