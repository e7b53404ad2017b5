// Stand-in for Firebase Remote Config (not served by Maven). No server is reached: a fetch reads the
// values from the data file that the setting livescores.remoteconfig.file names (a JSON object of
// keys and values, in place of the console's; without the setting a fetch brings no values), activate
// makes them the active ones, and every other key keeps the in-app default the code gives
// (setDefaultsAsync). No real-time update ever arrives.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /**
     * The instance of the default FirebaseApp, which must have been initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Reads the defaults from an XML resource of entry elements, each holding a key and a value.
     * Entries replace earlier defaults with the same key. A resource that cannot be read fails the
     * task and leaves the defaults as they were.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> entries = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            entries.put(key, value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        // These entries are merged into the earlier defaults. Firebase replaces the whole set of
        // defaults, dropping any key this resource lacks.
        defaults.putAll(entries);
        return Tasks.forResult(null);
    }

    /**
     * No real-time update ever arrives, so the listener is never called.
     */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }

    /**
     * Reads the values of the data file that the system property livescores.remoteconfig.file names:
     * a JSON object whose strings are the values as the console holds them, and whose objects,
     * arrays, numbers and booleans stand for their JSON text. "${name}" in a value is the system
     * property of that name (e.g. a replacement server's address). Without the setting nothing is
     * fetched; a file that cannot be read fails the task.
     */
    public synchronized Task<Void> fetch() {
        String file = System.getProperty("livescores.remoteconfig.file");
        Map<String, String> values = new HashMap<>();
        if (file != null) {
            try {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(
                        new String(Files.readAllBytes(Path.of(file)), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    values.put(entry.getKey(), expand(value.isJsonPrimitive() ? value.getAsString() : value.toString()));
                }
            } catch (IOException | RuntimeException e) {
                return Tasks.forException(e);
            }
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    private static String expand(String value) {
        Matcher property = Pattern.compile("\\$\\{([^}]+)}").matcher(value);
        StringBuffer expanded = new StringBuffer();
        while (property.find()) {
            property.appendReplacement(expanded, Matcher.quoteReplacement(System.getProperty(property.group(1), "")));
        }
        return property.appendTail(expanded).toString();
    }

    /**
     * Makes the fetched values the active ones; true when they differ from those active before.
     */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    /**
     * The active value for the key, else its default, or "" when it has neither.
     */
    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    /**
     * True for a value of "true" (any case) or "1"; false otherwise, also when the key has none.
     */
    public boolean getBoolean(String key) {
        String value = getString(key);
        // Only "true" and "1" count as true here, while Firebase also accepts values such as
        // "yes", "y" and "on".
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    /**
     * The value read as a number, or 0.0 when the key has none or it is not a number.
     */
    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
