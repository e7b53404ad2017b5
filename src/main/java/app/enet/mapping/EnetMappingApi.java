package app.enet.mapping;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The mapping file on the Enet mapping CDN.
 */
public interface EnetMappingApi {

    /**
     * No leading slash, so Retrofit resolves it under the base URL's path, not its host root.
     */
    @GET("mapping/mappings.json")
    Observable<EnetMappingPayload> fetchMappings();
}
