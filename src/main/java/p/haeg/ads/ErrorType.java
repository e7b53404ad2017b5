/*
 * Kinds of error passed, for example by SafeHandler, to Analytics2 when logging an exception or
 * failure.
 */
package p.haeg.ads;

public enum ErrorType {
	SDK_CRASH,
	APP_CRASH,
	SDK_EXCEPTION,
	DEBUG,
	PIMP,
	UNSUPPORTED_SDK,
	WEBVIEW_MISSING,
	SDK_ANR,
	APP_ANR,
	LIFECYCLE,
	AD_NETWORK_NOT_SUPPORTED,
	MISSING_AD_LISTENER,
	FILE_CORRUPTED,
	CONFIG_FAILED,
	REQUEST_FAILED;

	/**
	 * Builds a new array on each call, listing every constant in declaration order.
	 */
	public static ErrorType[] allValues() {
		return new ErrorType[]{
				SDK_CRASH,
				APP_CRASH,
				SDK_EXCEPTION,
				DEBUG,
				PIMP,
				UNSUPPORTED_SDK,
				WEBVIEW_MISSING,
				SDK_ANR,
				APP_ANR,
				LIFECYCLE,
				AD_NETWORK_NOT_SUPPORTED,
				MISSING_AD_LISTENER,
				FILE_CORRUPTED,
				CONFIG_FAILED,
				REQUEST_FAILED
		};
	}
}
