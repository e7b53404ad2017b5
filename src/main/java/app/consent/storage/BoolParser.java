package app.consent.storage;

import app.session.Session;

/**
 * Reads and stores the boolean flags of the consent settings, which the configuration gives as
 * text.
 */
public final class BoolParser {
    /**
     * Static helpers only; never instantiated.
     */
    private BoolParser() {
    }

    /**
     * "true" in any case gives true and any other text false; a null or empty value gives
     * defaultValue.
     */
    public static boolean parseBoolean(String value, boolean defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        // Boolean.parseBoolean ignores case: "TRUE" gives true and "yes" gives false.
        return Boolean.parseBoolean(value);
    }

    public static void putBoolean(Session session, String key, boolean value) {
        session.flags.put(key, value);
    }
}
