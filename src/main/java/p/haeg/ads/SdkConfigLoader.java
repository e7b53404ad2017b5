/*
 * Builds the GET request for the Android SDK configuration, taking the base address and endpoint
 * from the block-list config holder at build time. The outcome goes to the fallback callback:
 * SUCCESS with the raw result and parsed data, or FAILURE with an error text after logging. The
 * response class is left null and responses are marked cacheable.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * using to request sdk config from config endpoint
 */
public class SdkConfigLoader extends BaseConfigRequest<Object> {
    public SdkConfigLoader(@NonNull AdRequestData adUnit,
                           @Nullable Class<Object> responseClass,
                           @Nullable ConfigCallbackHolder<Object> callback) {
        super(adUnit, responseClass, callback);
    }


    @NonNull
    @Override
    public HttpRequest<Object> buildConfigRequest() {
        // The parts are joined with no separators added, so the apiUrl value must start with "//"
        // and end with "/". Each key falls back to its default when the holder lacks it, and
        // "/android" is always appended.
        String sdkConfigUrl = "https:"
                + SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("apiUrl", "//gw.config-service.example/api/")
                + SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("sdkConfigEndpoint", "sdk_config")
                + "/android";

        return new HttpRequest<>
                (
                        RequestMethod.GET,
                        sdkConfigUrl,
                        new ResponseCallback<Object>() {
                            @Override
                            public void onSuccess(@NonNull String result, @NonNull String message, @Nullable Object data) {
                                // The fallback callback is read again when the response arrives;
                                // if it is null then, the result is dropped.
                                if (getFallbackCallback() != null) {
                                    getFallbackCallback().onResult(AdResultCode.SUCCESS, result, data);
                                }
                            }

                            @Override
                            public void onFailure(String result, int code, @Nullable String message) {
                                logConfigFailure(
                                        "SDK Config",
                                        "ge_sdk_c_exist",
                                        code,
                                        message
                                );
                                if (getFallbackCallback() != null) {
                                    // Failure passes null data. For code 404 and message "Not
                                    // Found", the text is "\nError Code: 404, message: Not Found".
                                    getFallbackCallback().onResult(AdResultCode.FAILURE, "\nError Code: " + code + ", message: " + message, null);
                                }
                            }
                        }
                );
    }

    @Nullable
    @Override
    public Class<Object> getResponseClass() {
        return null;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
