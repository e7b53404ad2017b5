/*
 * Declares one device-registration call that fills both path segments.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.shared.DataRegisterToken;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Registration API interface
 */

public interface RegisterApi {
  /**
   * No leading slash, so the path resolves under the base URL's path; Retrofit URL-encodes both
   * segment values before substituting them.
   */
  @GET("register/device/{applicationUuid}/{deviceUuid}")
  Observable<ResponseWrapper<DataRegisterToken>> registerDevice(@Path("applicationUuid") String applicationUuid, @Path("deviceUuid") String deviceUuid);
}
