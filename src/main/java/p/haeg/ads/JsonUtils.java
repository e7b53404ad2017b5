/*
 * Static helpers that turn JSON into other shapes: URL query strings, a single-level object of
 * leaf values, a list of string values, and JSONObjects built from arbitrary objects through Gson.
 * Nested objects and arrays are walked recursively. Arrays are first turned into objects keyed by
 * their indices with createIndexArray, so the same object walk handles them. Flattening renames
 * keys already present with a random numeric suffix and expands a vast_xml string into several
 * entries through VastParser. Most helpers swallow parse errors and return what was built so far
 * or an empty result.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class JsonUtils {

    public static String buildQueryParam(@NonNull  String k, @NonNull String v, @NonNull String prefix) throws JSONException, UnsupportedEncodingException {
        // The key is not encoded. Values are form-encoded as UTF-8 and each plus is then turned
        // into %20; a literal plus was already encoded as %2B, so only spaces change: "a b"
        // becomes a%20b.
        return prefix + k + "=" + URLEncoder.encode(v, "UTF-8").replace("+", "%20");
    }

    @NonNull
    public static JSONObject toFlatJson(@NonNull JSONObject in) {
        JSONObject dst = new JSONObject();
        try {
            // A JSONException stops the walk and returns the entries added so far.
            flattenInto(in, dst, new HashSet<>());
        } catch (JSONException ignored) {
        }

        return dst;
    }

    @NonNull
    public static String toQueryString(@NonNull JSONObject json) throws JSONException, UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();

        if (json.length() == 0) return "";

        JSONArray names = json.names();
        // The first pair has no separator and later ones are prefixed with &; for {a:1, b:"x y"}
        // the result is a=1&b=x%20y, in the order names() gives.
        String firstKey = names.getString(0);
        stringBuilder.append(buildQueryParam(firstKey, json.getString(firstKey), ""));

        if (json.length() == 1) return stringBuilder.toString();

        for(int i = 1; i < json.names().length(); ++i) {
            String key = names.getString(i);
            stringBuilder.append(buildQueryParam(key, json.getString(key), "&"));
        }

        return stringBuilder.toString();
    }

    @NonNull
    public static JSONArray createIndexArray(int length) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < length; i++) {
            array.put(i);
        }
        return array;
    }

    @NonNull
    public static List<String> extractStrings(@NonNull JSONObject in) {
        List<String> results = new ArrayList<>();
        try {
            // On a JSONException the list still holds what was collected before the failure,
            // because the same list object is filled in place.
            results = collectStrings(in, results);
        } catch (JSONException ignored) {
        }
        return results;
    }

    @NonNull
    public static List<String> collectStrings(@NonNull JSONObject in, @NonNull List<String> results) throws JSONException {
        final Iterator<String> keys = in.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = in.get(key);

            // Only string leaves are collected, in key iteration order; numbers, booleans and JSON
            // null are skipped.
            if (value instanceof String) {
                results.add((String) value);
                continue;
            }

            if (value instanceof JSONObject) {
                results = collectStrings((JSONObject) value, results);
                continue;
            }

            if (value instanceof JSONArray) {
                JSONArray jsonArray = in.getJSONArray(key);
                if (jsonArray.length() > 0) {
                    // An array becomes an object keyed "0", "1", ... so its elements go through
                    // the same walk; for ["a", {"k":"b"}] both a and b are collected.
                    results = collectStrings(jsonArray.toJSONObject(createIndexArray(jsonArray.length())), results);
                }
            }
        }
        return results;
    }

    @NonNull
    public static JSONObject flattenInto(@NonNull JSONObject in, @NonNull JSONObject dst, @NonNull Set<Object> referenceAddressTracker) throws JSONException {
        final Iterator<String> keys = in.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = in.get(key);

            // Keys of nested objects are merged into the single dst object, without the path that
            // led to them.
            if (value instanceof JSONObject) {
                dst = flattenInto((JSONObject) value, dst, referenceAddressTracker);
                continue;
            }

            if (value instanceof JSONArray) {
                JSONArray jsonArray = in.getJSONArray(key);
                if (jsonArray.length() > 0) {
                    dst = flattenInto(jsonArray.toJSONObject(createIndexArray(jsonArray.length())), dst, referenceAddressTracker);
                }
                continue;
            }

            // A leaf equal to one already in the tracker is skipped, so {a:"x", b:"x"} keeps only
            // a.
            if (referenceAddressTracker.contains(value)) continue;

            referenceAddressTracker.add(value);

            // A key already in dst is stored under a random suffix instead, for example id becomes
            // id_4821. This check comes before the vast_xml case, so a repeated vast_xml value is
            // stored unparsed under a suffixed key.
            if (dst.has(key)) {
                dst.put(randomizeKey(key), value);
                continue;
            }

            if (key.equalsIgnoreCase("vast_xml")) {
                putVastXml(value, dst);
                continue;
            }


            dst.put(key, value);
        }

        // Every call clears the tracker when it finishes, nested calls included, so values seen
        // before a nested object or array are forgotten once it has been walked.
        referenceAddressTracker.clear();

        return dst;
    }

    /**
     * Only string values are parsed; each string VastParser returns is stored under its own
     * randomized vast_xml key, and a parse failure keeps the entries added so far.
     */
    public static void putVastXml(@Nullable Object inValue, @NonNull JSONObject dst) {
        try {
            if (inValue instanceof String) {
                List<String> urls = VastParser.extractXml((String) inValue);
                for (String url : urls) {
                    dst.put(randomizeKey("vast_xml"), url);
                }
            }
        } catch (XmlPullParserException | IOException | JSONException ignored) {
        }
    }


    public static String randomizeKey(@NonNull String key) {
        // The suffix is drawn from 0 to 99999 by a new Random on each call.
        return key + "_" + new Random().nextInt(100000);
    }

    @NonNull
    public static JSONObject toJsonObject(@NonNull Object in) {
        Gson gson = new Gson();
        try {
            // Gson output that does not parse as an object, such as a bare string or number, lands
            // in the catch and yields an empty object.
            String inAsString = gson.toJson(in);
            if (!TextUtils.isEmpty(inAsString)) {
                return new JSONObject(inAsString);
            }
        } catch (JSONException | JsonIOException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    @Nullable
    public static JSONObject toJsonObjectExcluding(@NonNull Object in, @NonNull ExclusionStrategy exclusionStrategy) {
        Gson gson = new GsonBuilder()
            .addSerializationExclusionStrategy(exclusionStrategy)
            .addDeserializationExclusionStrategy(exclusionStrategy)
            .create();
        try {
            String inAsString = gson.toJson(in);
            if (!TextUtils.isEmpty(inAsString)) {
                return new JSONObject(inAsString);
            }
        } catch (JSONException | JsonIOException e) {
            e.printStackTrace();
        }
        // Unlike toJsonObject, a failure here returns null rather than an empty object.
        return null;
    }

}
