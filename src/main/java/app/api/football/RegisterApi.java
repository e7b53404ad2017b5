package app.api.football;

import com.evtedor.livescores.data.entities.shared.DataRegisterToken;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.s_2;

/**
 * Registration API interface
 */

public interface RegisterApi {
  /**
   * Both ids go into the path, so each must be a single path segment.
   */
  @f_2("register/device/{applicationUuid}/{deviceUuid}")
  p_2<ResponseWrapper<DataRegisterToken>> registerDevice(@s_2("applicationUuid") String applicationUuid, @s_2("deviceUuid") String deviceUuid);
}
