package app.api.football;

import com.evtedor.livescores.data.entities.football.table.DataTables;
import com.evtedor.livescores.data.entities.football.table.DataTablesArea;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Tables API
 */

public interface TablesApi {

  /**
   * Football passes area_id here, while basketball uses area_uuid.
   */
  @f_2("/api/tables/")
  p_2<ResponseWrapper<DataTablesArea>> fetchTablesArea(
      @t("language") String language,
      @t("country")String country,
      @t("area_id")String areaId
  );

  /**
   * Without an area, this returns the general tables.
   */
  @f_2("/api/tables/")
  p_2<ResponseWrapper<DataTables>> fetchTables(
      @t("language")String language,
      @t("country") String country
  );

}
