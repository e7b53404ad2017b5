package app.enet.mapping;

import app.logging.PageAdListener;
import app.model.DebugMode;
import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the Enet mapping client is built from: the debug logger, Gson answers, the call adapter,
 * debug mode (body logging) and the base URL, the system property "livescores.mapping.url" with
 * the production CDN as default.
 */
public class EnetRetrofitConfig {
    public final PageAdListener debugLogger;
    public final GsonConverterFactory gsonConverterFactory;
    public final CallAdapter.Factory callAdapterFactory;
    public final DebugMode buildConfig;
    /**
     * Read once, when the config is built; setting the property later does not change an existing
     * config. When the property is unset, the default is used.
     */
    public final String baseUrl = System.getProperty("livescores.mapping.url", "https://static.mapping.example/");

    public EnetRetrofitConfig(PageAdListener debugLogger, GsonConverterFactory gsonConverterFactory,
                              CallAdapter.Factory callAdapterFactory, DebugMode buildConfig) {
        this.debugLogger = debugLogger;
        this.gsonConverterFactory = gsonConverterFactory;
        this.callAdapterFactory = callAdapterFactory;
        this.buildConfig = buildConfig;
    }
}
