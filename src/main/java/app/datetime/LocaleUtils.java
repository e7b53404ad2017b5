package app.datetime;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LocaleUtils {

    /**
     * Lower-case language codes are matched against Locale.getLanguage, so both the old and new
     * Hebrew and Yiddish codes are listed.
     */
    public static final Set<String> RTL_LANGUAGES;

    static {
        HashSet<String> langs = new HashSet<String>();

        langs.add("ar"); // Arabic
        langs.add("dv"); // Divehi
        langs.add("fa"); // Persian
        langs.add("ha"); // Hausa
        langs.add("he"); // Hebrew
        langs.add("iw"); // Hebrew
        langs.add("ji"); // Yiddish
        langs.add("ps"); // Pashto
        langs.add("ur"); // Urdu
        langs.add("yi"); // Yiddish

        // Read-only after static init, so callers cannot change the set.
        RTL_LANGUAGES = Collections.unmodifiableSet(langs);
    }

    /**
     * Checks if a locale is a right-to-left language.
     *
     * @param locale the locale to be tested, if null, false is returned
     * @return true if the provided locale is a right-to-left language
     */
    public static boolean isRightToLeft(Locale locale) {
        return locale != null && RTL_LANGUAGES.contains(locale.getLanguage());
    }
}
