/*
 * Adds two headers to each request passing through the OkHttp chain: the application name, and the
 * current tracking consent as "true" or "false".
 */
package app.api.client.interceptor;

import java.io.IOException;

import app.ads2.AdvertisingState;
import app.model.ApplicationName;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the application and whether the user allows tracking on every feed request.
 */
public class HeaderInterceptor implements Interceptor {
    public final ApplicationName applicationName;
    public final AdvertisingState advertisingState;

    public HeaderInterceptor(ApplicationName applicationName, AdvertisingState advertisingState) {
        this.applicationName = applicationName;
        this.advertisingState = advertisingState;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name, and the tracking state is
        // read on each request, so a consent change applies from the next call.
        return chain.proceed(chain.request().newBuilder()
                .header("X-Application-Name", applicationName.getName())
                .header("X-Tracking-Allowed", String.valueOf(advertisingState.isTrackingAllowed()))
                .build());
    }
}
