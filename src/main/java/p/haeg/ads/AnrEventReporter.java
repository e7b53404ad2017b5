/*
 * Sends diagnostic events through the EventBus, sampled by per-type rates from the block-list
 * config. The four report helpers all funnel into sendEvent with a null blocking preference.
 * sendEvent checks the rate, stamps tag, type and optional data onto the params, and posts a
 * ReportRequest. Whenever a non-empty preference key is given, saveLastTime archives that
 * preference: at once when the event is sampled out, or in the callback after a SUCCESS result.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.helpers.StringHelpers;

public class AnrEventReporter {

    public static void reportEvent(@NonNull ErrorType errorType, @Nullable String key) {
        // A new AdRequestData is built on each call, so these helpers never share mutable params
        // between events.
        sendEvent(null, errorType, errorType.name(), key, new AdRequestData("", null));
    }

    public static void reportEventWithParams(@NonNull ErrorType errorType, @Nullable String key, @NonNull AdRequestData additionalParams) {
        sendEvent(null, errorType, errorType.name(), key, additionalParams);
    }

    public static void reportEventWithValue(@NonNull ErrorType errorType, @NonNull String tag, @Nullable String data) {
        sendEvent(null, errorType, tag, data, new AdRequestData("", null));
    }

    public static void reportEventWithValueAndParams(@NonNull ErrorType errorType, @NonNull String tag, @Nullable String data, @NonNull AdRequestData additionalParams) {
        sendEvent(null, errorType, tag, data, additionalParams);
    }


    public static void sendEvent(@Nullable String blockingPref, @NonNull ErrorType type, @NonNull String tag, @Nullable String data, @NonNull AdRequestData additionalParams) {

        // A sampled-out event still archives the preference; with the null key that the report
        // helpers pass, saveLastTime returns straight away.
        if (!isRateAllowed(type)) {
            saveLastTime(blockingPref);
            return;
        }

        additionalParams.setTag(tag);
        additionalParams.setType(type);
        // Null or empty data leaves any data already set on the params untouched.
        if (!TextUtils.isEmpty(data)) {
            additionalParams.setData(data);
        }

        ReportRequest reportRequest = new ReportRequest(additionalParams, ReportResponse.class, (result, requestId, eventRequest) -> {
            if (result == AdResultCode.SUCCESS) {
                // The archive step runs only after a successful send and only when a preference
                // key was supplied.
                if (!TextUtils.isEmpty(blockingPref)) {
                    saveLastTime(blockingPref);
                }
            }
        });

        EventBus.getInstance().send(reportRequest);
    }

    public static boolean isRateAllowed(@NonNull ErrorType type) {
        JSONObject jsonConfigRate = SdkConfigHolder.INSTANCE.getBlockListConfigHolder().optJsonObject("rates");
        // An empty "rates" object turns sampling off, so every event is sent.
        if (jsonConfigRate.length() < 1) {
            return true;
        }
        // The rate key is the type's name in lower case, so a type named FOO reads "foo". If that
        // key is absent, it falls back to "default", and then to 1.0. The chosen number goes to
        // passesRateRoll.
        return CommonUtils.passesRateRoll(
                jsonConfigRate.optDouble(type.name().toLowerCase(Locale.US),
                        jsonConfigRate.optDouble("default", 1.0d))
        );
    }

    public static void saveLastTime(@Nullable String blockingPref) {
        if (TextUtils.isEmpty(blockingPref)) {
            return;
        }
        // The value is read before the remove below. For a key "x" holding "v", this leaves
        // "x_last" = "v" and "x_last_time" = the current epoch milliseconds, and then deletes "x".
        PreferenceStore.getInstance().putString(StringHelpers.concatTwo(blockingPref, "_last"), PreferenceStore.getInstance().getString(blockingPref, ""));
        PreferenceStore.getInstance().putLong(StringHelpers.concatTwo(blockingPref, "_last_time"), System.currentTimeMillis());
        PreferenceStore.getInstance().remove(blockingPref);
    }
}
