/*
 * Sends an ad statistics report as an uncached POST request and reports the outcome as SUCCESS or
 * FAILURE to the optional callback holder.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdStatsRequest extends BaseRequest<AHHttpDefaultSuccess> {
    public AdStatsRequest(@NonNull AdRequestData adRequestData, @Nullable Class<AHHttpDefaultSuccess> responseClass, @Nullable ConfigCallbackHolder<AHHttpDefaultSuccess> callbackHolder) {
        super(adRequestData, responseClass, callbackHolder);
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    @Nullable
    public Class<AHHttpDefaultSuccess> getResponseClass() {
        // Ignores the responseClass passed to the constructor and always reports
        // AHHttpDefaultSuccess.
        return AHHttpDefaultSuccess.class;
    }

    @Override
    public @NonNull HttpRequest<AHHttpDefaultSuccess> buildRequest() {
        // The URL is "https:" followed by the configured apiUrl and then statsEndpoint, each
        // taking its default when the config has no value; the two are joined with no separator
        // added, so apiUrl must end with a slash.
        return new HttpRequest<>(HttpMethod.POST, "https:" + SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("apiUrl", "//gw.adstats.example/api/") + SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("statsEndpoint", "stats"), RequestHeaders.create(), new ResponseCallback<AHHttpDefaultSuccess>() {
            @Override
            public void onSuccess(@NonNull String url, @NonNull String requestBody, @Nullable AHHttpDefaultSuccess data) {
                if (callbackHolder != null) {
                    callbackHolder.notifyResult(ResultStatus.SUCCESS, url, data);
                }
            }

            @Override
            public void onFailure(String url, int responseCode, @Nullable String errorMessage) {
                // A failure passes on no URL, response code or message, and with no holder the
                // outcome is dropped.
                if (callbackHolder != null) {
                    callbackHolder.notifyResult(ResultStatus.FAILURE, null, null);
                }
            }

        });
    }
}
