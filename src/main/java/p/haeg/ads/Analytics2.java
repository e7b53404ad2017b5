package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.MibeFen;

import java.io.IOException;

/**
 * Utility class for analytics-related functionalities such as crash reporting and exception handling.
 */
public enum Analytics2 {

	INSTANCE;


	/**
	 * Checks whether the given exception is of a kind that is never reported.
	 *
	 * @param e the exception to check
	 * @return true for I/O exceptions and exceptions caused by an adapter exception, false otherwise
	 */
	public final boolean isSdkError(Exception e) {
		// I/O exceptions and anything caused by an AdapterException2 are never reported.
		if (e instanceof IOException) {
			return true;
		}
		return e != null && e.getCause() instanceof AdapterException2;
	}

	/**
	 * Saves a crash: crashes not coming from the SDK are stored as app crashes,
	 * SDK crashes are checked and stored for reporting.
	 *
	 * @param e the exception to report
	 */
	public boolean reportCrash(@NonNull Exception e) {
		// Non-SDK crashes are stored under "saved_a_crash" unconditionally and are sent only by
		// reportAll.
		if (!isFromSdk(e)) {
			PrefsStore.getInstance().putString("saved_a_crash", SdkUtils.stackTraceToString(e));
			return false;
		}
		return shouldReport(e, "saved_exception_crash");
	}

	/**
	 * Reports a general exception.
	 *
	 * @param e        the exception to report
	 * @param key      the key associated with the error
	 * @param crash    the type of error
	 * @param type     a string description of the error type
	 * @param adNetworkParams optional ad request data
	 */
	public void reportThrowable(@NonNull Throwable e, @NonNull String key, @NonNull ErrorType crash, @NonNull String type, @Nullable AdRequestData adNetworkParams) {
		// Wrapping lets Errors use the Exception path. The original throwable becomes the cause
		// that isSdkError and isFromSdk inspect.
		reportException(new Exception(e), key, crash, type, adNetworkParams);
	}

	/**
	 * Reports a general exception.
	 *
	 * @param e        the exception to report
	 * @param key      the key associated with the error
	 * @param crash    the type of error
	 * @param type     a string description of the error type
	 * @param adNetworkParams optional ad request data
	 */
	public void reportException(@NonNull Exception e, @NonNull String key, @NonNull ErrorType crash, @NonNull String type, @Nullable AdRequestData adNetworkParams) {
		if (!shouldReport(e, key)) {
			return;
		}
		sendReport(key, crash, type, adNetworkParams);
	}

	/**
	 * Sends the saved SDK crash and app crash reports.
	 */
	public void reportAll(@Nullable AdRequestData adNetworkParams) {
		sendReport("saved_exception_crash", ErrorType.SDK_CRASH, "crash", adNetworkParams);
		sendReport("saved_a_crash", ErrorType.APP_CRASH, "app_crash", adNetworkParams);
	}


	/**
	 * Checks if the stack trace of the exception is related to the SDK.
	 *
	 * @param e the exception to check
	 * @return true if the exception is related to the SDK, false otherwise
	 */
	public final boolean isFromSdk(@NonNull Exception e) {
		// Only the cause's own cause is scanned. With a shallower chain, the exception counts as
		// coming from the SDK.
		Throwable cause = e.getCause();
		if (cause == null || cause.getCause() == null) {
			//no nested cause to inspect
			return true;
		}
		for (StackTraceElement element : cause.getCause().getStackTrace()) {
			if (element.getClassName().startsWith("p.haeg.w") || element.getClassName().startsWith("com.mibefen")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Determines if the given exception should be reported based on its key and stack trace,
	 * and saves it if so.
	 *
	 * @param e           the exception to check
	 * @param exceptionId the key associated with the error
	 * @return true if the exception should be reported, false otherwise
	 */
	public final boolean shouldReport(@NonNull Exception e, @NonNull String exceptionId) {
		// A report is saved here, so a true result also marks the trace as seen.
		if (isSdkError(e)) {
			return false;
		}
		String text = SdkUtils.stackTraceToString(e);
		if (!isNewException(exceptionId, text)) {
			return false;
		}
		PrefsStore.getInstance().saveWithTimestamp(exceptionId, text);
		return true;
	}

	/**
	 * Checks if the given exception is new based on the last recorded exception.
	 *
	 * @param key the key associated with the error
	 * @param e   the current exception
	 * @return true if the exception is new, false otherwise
	 */
	public final boolean isNewException(@NonNull String key, @NonNull String e) {
		String savedException = PrefsStore.getInstance().getString(key + "_last", (String) null);
		// Matching is by substring: a new trace containing the saved text counts as a repeat.
		if (savedException == null || !e.contains(savedException)) {
			return true;
		}
		long lastTimestamp = PrefsStore.getInstance().getLong(key + "_last_time", 0L);
		long currentTime = System.currentTimeMillis();
		// Check if the saved exception is older than 24 hours
		return !(currentTime - lastTimestamp <= 86400000L);
	}

	/**
	 * Sends a report for the given error.
	 *
	 * @param key             the key associated with the error
	 * @param anrEventType                 the type of error
	 * @param uiBlockingContext                 a string description of the error type
	 * @param adNetworkParams optional ad request data
	 */
	public final void sendReport(@NonNull String key, @NonNull ErrorType anrEventType, @NonNull String uiBlockingContext, @Nullable AdRequestData adNetworkParams) {
		if (MibeFen.getContext() == null) {
			return;
		}
		String report = PrefsStore.getInstance().getString(key, (String) null);
		// Crash types send nothing without a stored report. Other types are sent even when nothing
		// is stored.
		if (report == null && (anrEventType == ErrorType.SDK_CRASH || anrEventType == ErrorType.APP_CRASH)) {
			return;
		}
		if (adNetworkParams == null) {
			adNetworkParams = new AdRequestData("", null);
		}
		// Details are capped at the first 5000 characters of the stored report.
		adNetworkParams.setDetails(SdkUtils.safeSubstring(report, 0, 5000));
		AnrEventReporter.sendEvent(key, anrEventType, uiBlockingContext, "", adNetworkParams);
	}

}
