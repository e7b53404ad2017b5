/*
 * A config request that fetches a fixed remote script with a GET and is marked cacheable. It
 * reports the outcome through the optional fallback callback. Success passes the response object
 * with SUCCESS; failure logs the error and passes FAILURE with an error text and no object.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteScriptRequest extends BaseConfigRequest<Object> {

    public RemoteScriptRequest(@Nullable AdRequestData requestData, @Nullable Class<Object> responseType, @Nullable ConfigCallbackHolder<Object> fallbackCallback) {
        super(requestData, responseType, fallbackCallback);
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @NonNull
    @Override
    public HttpRequest<Object> createRequest() {
        return new HttpRequest<>(RequestMethod.GET, "https://cdn.example/sdk/v1/sdk.min.js", new ResponseCallback<Object>() {
            @Override
            public void onSuccess(@NonNull String requestPath, @NonNull String dataObject, @Nullable Object responseObject) {
                if (getFallbackCallback() != null) {
                    getFallbackCallback().onResult(AdResultCode.SUCCESS, requestPath, responseObject);
                }
            }

            @Override
            public void onFailure(String requestPath, int error, @Nullable String errorMessage) {
                logConfigFailure("Wrapper", "ge_sdk_w_exist", error, errorMessage);
                if (getFallbackCallback() != null) {
                    // For error 404 with message "Not Found", the text is "\nError Code: 404,
                    // message: Not Found".
                    getFallbackCallback().onResult(AdResultCode.FAILURE, "\nError Code: " + error + ", message: " + errorMessage, null);
                }
            }
        });
    }

    @Nullable
    @Override
    public Class<Object> getResponseType() {
        // Always null, whatever response type the constructor received.
        return null;
    }
}
