/*
 * Describes a one-shot report upload: a POST with default headers to a URL built from the remote
 * config's API base and report endpoint, each with a built-in fallback, and a response parsed as
 * HttpDefaultSuccess. isRetryable returns false.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportRequest extends BaseConfigRequest<HttpDefaultSuccess> {

    public ReportRequest(@NonNull AdRequestData adRequestData) {
        super(adRequestData, HttpDefaultSuccess.class, null);
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @NonNull
    @Override
    public HttpRequest<HttpDefaultSuccess> buildRequest() {
        SdkConfigHolder sdkConfigHolder = SdkConfigHolder.INSTANCE;
        // Only the scheme is prefixed here, so apiUrl has to begin with the double slash, and the
        // endpoint is appended with no separator added.
        return new HttpRequest<>(RequestMethod.POST,
                "https:" +
                        sdkConfigHolder.getRemoteConfig().getString("apiUrl", "//gw.example/api/") +
                        sdkConfigHolder.getRemoteConfig().getString("reportEndpoint", "report"),
                RequestHeaders.getDefault(),
                new ResponseCallback<HttpDefaultSuccess>() {
                    @Override
                    public void onSuccess(@NonNull String url, @NonNull String body, @Nullable HttpDefaultSuccess response) {
                    }

                    @Override
                    public void onFailure(String url, int status, @Nullable String body) {
                    }
                }
        );
    }


    @Nullable
    @Override
    public Class<HttpDefaultSuccess> getResponseClass() {
        return HttpDefaultSuccess.class;
    }
}
