/*
 * Builds a POST request for an event to a URL taken from the block-list config. The HTTP outcome
 * is relayed to an optional callback: SUCCESS with the URL and parsed result, or FAILURE with
 * nulls.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventRequest extends BaseRequest<AHHttpDefaultSuccess> {

    public EventRequest(
            @NonNull AdRequestData adRequestData,
            @Nullable Class<AHHttpDefaultSuccess> respClazz,
            @Nullable ConfigCallbackHolder<AHHttpDefaultSuccess> callback) {
        super(adRequestData, respClazz, callback);
    }

    @Override
    public @NonNull HttpRequest<AHHttpDefaultSuccess> buildRequest() {
        // The URL is the https: scheme, then apiUrl, then evEndpoint, joined with no separator. An
        // apiUrl value must therefore start with // and end with a slash, as the default does.
        String url = "https:" +
                SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("apiUrl", "//gw.api-gateway.example/api/") +
                SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("evEndpoint", "event");

        return new HttpRequest<>(HttpMethod.POST, url, HeaderProvider.getHeaders(), new ResponseCallback<AHHttpDefaultSuccess>() {
            @Override
            public void onSuccess(@NonNull String url, @NonNull String rawResponse, @Nullable AHHttpDefaultSuccess result) {
                if (callback != null) {
                    callback.onResult(ResultStatus.SUCCESS, url, result);
                }
            }

            @Override
            public void onFailure(String url, int errorCode, @Nullable String errorMessage) {
                if (callback != null) {
                    callback.onResult(ResultStatus.FAILURE, null, null);
                }
            }
        });
    }

    @Override
    public boolean isEnabled() {
        // Returns true unconditionally, so this request type cannot be switched off here.
        return true;
    }

    @Override
    public @Nullable Class<AHHttpDefaultSuccess> getResponseClass() {
        return AHHttpDefaultSuccess.class;
    }
}
