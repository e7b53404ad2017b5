package app.location;

/**
 * enumeration for location preference keys
 */
public enum LocationKey {
    /**
     * Longitude preference key
     */
    LONGITUDE("string_Longitude"),
    
    /**
     * Latitude preference key
     */
    LATITUDE("string_Latitude");
    
    /**
     * Key for shared preferences
     */
    public String key;
    
    /**
     * The stored key is the SharedPreferences entry name that PrefsReader looks up.
     */
    LocationKey(final String inKey) {
        this.key = inKey;
    }
}
