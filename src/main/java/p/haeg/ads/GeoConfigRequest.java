/*
 * Fetches a JSON config by HTTP GET from a CDN path built from the site key. The outcome goes to
 * the fallback callback, which may be null. On success the URL and parsed data are forwarded. On
 * failure the request logs the error, maps HTTP 403 to FAILURE_AND_STOP and other codes to
 * FAILURE, and passes an error text instead of data. Responses are marked cacheable.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GeoConfigRequest extends BaseConfigRequest<Object> {


    @NonNull
    public String siteKey;

    public GeoConfigRequest(@NonNull String siteKey,
                            @NonNull AdRequestData requestData,
                            @Nullable Class<Object> responseType,
                            @Nullable ConfigCallbackHolder<Object> fallbackCallback) {
        super(requestData, responseType, fallbackCallback);
        setSiteKey(siteKey);
    }


    public void setSiteKey(@NonNull String siteKey) {
        // A null or empty key is ignored, keeping the previous value; from the constructor that
        // leaves siteKey unset.
        if (siteKey != null && !TextUtils.isEmpty(siteKey)) {
            this.siteKey = siteKey;
        }
    }

    @Override
    public boolean shouldCache() {
        return true;
    }

    @NonNull
    @Override
    public HttpRequest<Object> createRequest() {
        // The URL is built when the request is created, so a later setSiteKey changes the target
        // of any request created after it.
        return new HttpRequest<>(RequestMethod.GET,
                "https://cdn.config-host.example/" + siteKey + "/" + "config.json",
                new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(@NonNull String requestUrl, @NonNull String message, @Nullable Object successData) {
                        if (getFallbackCallback() != null) {
                            getFallbackCallback().a(AdResultCode.SUCCESS, requestUrl, successData);
                        }
                    }

                    @Override
                    public void onFailure(String requestUrl, int errorCode, @Nullable String errorMessage) {
                        AdResultCode result = AdResultCode.FAILURE;
                        logConfigFailure("Blocklist", "ge_bl_exist", errorCode, errorMessage);
                        // Only HTTP 403 raises the result to FAILURE_AND_STOP and adds a warning
                        // log; other codes stay FAILURE.
                        if (errorCode == 403) {
                            result = AdResultCode.FAILURE_AND_STOP;
                            Logger2.warn("Warning: Veltrix SDK is Inactive OR Arrived at Impressions Quota");
                        }
                        if (getFallbackCallback() != null) {
                            getFallbackCallback().a(result, "\nError Code: " + errorCode + ", message: " + errorMessage, null);
                        }
                    }
                });
    }

    @Nullable
    @Override
    public Class<Object> getResponseType() {
        // Always null, whatever response type was passed to the constructor.
        return null;
    }
}
