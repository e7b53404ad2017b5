/*
 * Declares one GET on socket/, resolved under the base URL's path, that sends only scheme and
 * returns the wrapped socket data.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.shared.DataSocket;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Socket API interface
 */

public interface SocketApi {
  @GET("socket/")
  Observable<ResponseWrapper<DataSocket>> fetchSocket(@Query("scheme")  String scheme);
}
