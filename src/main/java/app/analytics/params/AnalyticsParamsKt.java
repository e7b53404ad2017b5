package app.analytics.params;

import app.analytics.mediator.AnalyticsLogger;
import app.analytics.mediator.AnalyticsMediator;
import app.analytics.tracking.EventTracker;
import app.sports.events.AdErrorCode;
import app.sports.events.InterstitialCappingEvent;
import consent.model.ConsentType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class AnalyticsParamsKt {
    /**
     * Map only from pairs with non-empty values
     */
    public static final Map<String, String> nonEmptyParams(Pair<String, String>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // The pairs are copied into a map first, so for duplicate keys only one value reaches the
        // loop.
        final Map<String, String> allParams = MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length));
        // Insertion order keeps the surviving entries in the order the map yields them; for
        // example, ("a","x"),("b","") gives {a=x}.
        final Map result = new LinkedHashMap();

        for (final Map.Entry<String, String> entry : allParams.entrySet()) {
            // The entry is kept when its value has length greater than zero, so the flag is true
            // for non-empty values. A null value throws here.
            final boolean isEmpty = entry.getValue().length() > 0;
            if (isEmpty) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        return result;
    }

    /**
     * Parameters for a screen view of the given page
     */
    public static final Map<String, String> screenParams(final String page) {
        Intrinsics.checkNotNullParameter(page, "page");
        return MapsKt.mapOf(screenPair(page));
    }

    /**
     * Pairs the page with the screen_name key, so other parameter maps can use it.
     */
    public static final Pair<String, String> screenPair(final String page) {
        Intrinsics.checkNotNullParameter(page, "page");
        return new Pair<>("screen_name", page);
    }

    /**
     * Yes or No as string
     *
     * @param bool, true or false
     */
    public static final String booleanToYesNo(final boolean bool) {
        String result;
        if (bool) {
            result = "yes";
        } else {
            // This branch is never taken, because this path only runs when the value is false.
            if (bool) {
                throw new NoWhenBranchMatchedException();
            }

            result = "no";
        }

        return result;
    }

    /**
     * Lower-case name of this consent type, or an empty string for NONE
     */
    public static final String lowerCaseName(final ConsentType consentType) {
        Intrinsics.checkNotNullParameter(consentType, "<this>");
        String result;
        if (consentType == ConsentType.NONE) {
            result = "";
        } else {
            String typeName = consentType.name();
            final Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // This lower-cases with the default locale, so the result depends on the device
            // locale.
            typeName = typeName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(typeName, "this as java.lang.String).toLowerCase(locale)");
            result = typeName;
        }

        return result;
    }

    // Default-argument bridge: the error code is always passed as null
    public static void trackInterstitialCappingDefaults(EventTracker tracker, InterstitialCappingEvent event, AdErrorCode errorCode, int mask, Object marker) {
        int errorCodeDefault = mask & 2;
        tracker.trackInterstitialCapping(event, null);
    }

    // Default-argument bridge: the parameters are always passed as null
    public static void trackEventDefaults(AnalyticsLogger logger, String event, Map<String, ? extends Object> params, int mask, Object marker) {
        int paramsDefault = mask & 2;
        ((AnalyticsMediator) logger).trackEvent(event, null);
    }

    // A bottom-navigation tap: the tab's event name goes to the mediator; a tab without a name is
    // not tracked
    public static void trackNavEvent(AnalyticsMediator mediator, String eventName) {
        if (eventName != null) {
            mediator.trackEvent(eventName, null);
        }
    }
}
