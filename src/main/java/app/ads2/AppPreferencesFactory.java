package app.ads2;

import android.content.SharedPreferences;

import i.b.c;

import l.a.a_2;

/**
 * Creates an AppPreferences around the SharedPreferences that the provider returns each time get()
 * is called.
 */
public final class AppPreferencesFactory implements c {
    public final a_2<SharedPreferences> provider;

    public AppPreferencesFactory(final a_2<SharedPreferences> provider) {
        this.provider = provider;
    }

    /**
     * Each call returns a new wrapper, and all wrappers share one underlying prefs object when the
     * provider does.
     */
    public Object get() {
        final SharedPreferences prefs = provider.get();
        return new AppPreferences(prefs);
    }
}
