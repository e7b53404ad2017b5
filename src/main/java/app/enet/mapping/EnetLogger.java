/*
 * Forwards each OkHttp logging-interceptor message to the owning EnetRetrofitConfig's debugLogger,
 * tagged "Enet".
 */
package app.enet.mapping;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EnetLogger implements HttpLoggingInterceptor.Logger {
    public final EnetRetrofitConfig owner;

    public EnetLogger(EnetRetrofitConfig enetRetrofitConfig) {
        this.owner = enetRetrofitConfig;
    }

    @Override
    public final void log(String str) {
        EnetRetrofitConfig enetRetrofitConfig = this.owner;
        // These checks throw if the owner or the message is null, so nothing null reaches the
        // logger.
        Intrinsics.checkNotNullParameter(enetRetrofitConfig, "this$0");
        Intrinsics.checkNotNullParameter(str, "message");
        enetRetrofitConfig.debugLogger.loadAd("Enet", str);
    }
}
