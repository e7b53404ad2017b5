/*
 * Reads a latitude or longitude kept as text in the app's private "LIVESCORES_APP" shared
 * preferences and parses it into a Double.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import app.datetime.InputUtils;
import app.location.LocationKey;

public final class PrefsReader {
    /**
     * Returns the latitude/longitude from the shared preferences
     */
    @Nullable
    public static Double readDouble(LocationKey key, @Nullable Context appContext) {
        // Stays null when the context is null, the key is absent, the text fails
        // InputUtils.isNotEmptyString, or parsing throws; for example "51.5" yields 51.5 but "abc"
        // yields null.
        Double value = null;
        
        if (appContext != null) {
            SharedPreferences prefs = appContext.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            
            if (prefs.contains(key.key)) {
                String location = prefs.getString(key.key, null);
                
                if (InputUtils.isNotEmptyString(location)) {
                    try {
                        value = Double.valueOf(location);
                    } catch (Throwable error) {
                    }
                }
            }
        }
        
        return value;
    }
}
