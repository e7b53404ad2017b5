/*
 * Sends an unencrypted POST to a configured endpoint and passes the outcome to an optional
 * callback holder. On success the holder gets SUCCESS with the encoded and parsed body. On failure
 * it gets FAILURE with nulls.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigFetcher extends BaseRequest<AHHttpDefaultSuccess> {

	public ConfigFetcher(
			@NonNull AdRequestData data,
			@Nullable Class<AHHttpDefaultSuccess> responseClass,
			@Nullable ConfigCallbackHolder<AHHttpDefaultSuccess> callbackHolder
	) {
		super(data, responseClass, callbackHolder);
	}

	@Override
	@NonNull
	public HttpRequest<AHHttpDefaultSuccess> createRequest() {
		String protocol = "https:";
		StringBuilder builder = new StringBuilder();
		// The URL is the https scheme followed by the apiUrl and dbgEndpoint values from the
		// block-list config, each falling back to a built-in default when absent.
		String baseUrl = builder.append(protocol).append(SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("apiUrl", "//gw.sdk-backend.example/api/")).append(SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("dbgEndpoint", "debug")).toString();
		return new HttpRequest<>(RequestMethod.POST, baseUrl, RequestHeaders.getDefault(), new ResponseCallback<AHHttpDefaultSuccess>() {
			@Override
			public void onSuccess(@NonNull String encodedResponse, @NonNull String directData, @Nullable AHHttpDefaultSuccess response) {
				// The holder is read from the enclosing fetcher when the response arrives, so a
				// holder replaced or nulled after the request was built is respected.
				ConfigCallbackHolder<AHHttpDefaultSuccess> callbackHolder = ConfigFetcher.this.callbackHolder;
				if (callbackHolder != null) {
					callbackHolder.onResult(RequestStatus.SUCCESS, encodedResponse, response);
				}
			}

			@Override
			public void onFailure(String response, int code, @Nullable String message) {
				ConfigCallbackHolder<AHHttpDefaultSuccess> callbackHolder = ConfigFetcher.this.callbackHolder;
				if (callbackHolder != null) {
					// Failure drops the server response, code and message; the holder learns only
					// the status.
					callbackHolder.onResult(RequestStatus.FAILURE, null, null);
				}
			}
		});
	}

	@Override
	@Nullable
	public Class<AHHttpDefaultSuccess> getResponseClass() {
		// Responses are always parsed into AHHttpDefaultSuccess, whatever class was passed to the
		// constructor.
		return AHHttpDefaultSuccess.class;
	}

	@Override
	public boolean shouldEncrypt() {
		return false;
	}

}
