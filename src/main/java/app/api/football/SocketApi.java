package app.api.football;

import com.evtedor.livescores.data.entities.shared.DataSocket;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Socket API interface
 */

public interface SocketApi {
  /**
   * The relative path resolves against the client's base URL, not the root.
   */
  @f_2("socket/")
  p_2<ResponseWrapper<DataSocket>> fetchSocket(@t("scheme")  String scheme);
}
