/*
 * Answers the AppSettings questions mostly with fixed values. Both selector checks derive from one
 * constant list, several flags are hard-coded, and the rest read Android and Java process-wide
 * state at call time. Only isLoggedIn depends on the instance, through the optional session store.
 */
package app.modules.provider;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.component.AppSettings;
import app.di.component.SelectorType;
import app.vbz.session.VbzSessionStore;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app-wide flags of this build (ResponseConverter_Factory makes one for each user): the table and list
 * selectors it shows, the device's locale, layout and night mode.
 */
public final class ResponseConverter implements AppSettings {
    /**
     * The login session store; the copies the presenters make themselves have none.
     */
    private final VbzSessionStore sessionStore;

    /**
     * Delegates with a null store, which leaves only isLoggedIn affected.
     */
    public ResponseConverter() {
        this(null);
    }

    public ResponseConverter(VbzSessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public boolean isAreaSelectorEnabled() {
        // getSelectorTypes always lists AREA_SELECTOR, so this always returns true.
        return getSelectorTypes().contains(SelectorType.AREA_SELECTOR);
    }

    /**
     * Games of low-coverage competitions are folded into one row on the home list.
     */
    @Override
    public boolean isLowCoverageEnabled() {
        return true;
    }

    @Override
    public boolean isSearchSelectorEnabled() {
        return getSelectorTypes().contains(SelectorType.SEARCH_SELECTOR);
    }

    @Override
    public List<SelectorType> getSelectorTypes() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; a new
        // list is built on each call.
        return Arrays.asList(SelectorType.AREA_SELECTOR, SelectorType.SEARCH_SELECTOR);
    }

    /**
     * Tablets are devices whose smaller side is at least 600dp.
     */
    @Override
    public boolean isTabletLayout() {
        // Worked example: a width of 600 counts as a tablet, 599 does not.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public boolean isDarkThemeEnabled() {
        // Only an explicit MODE_NIGHT_YES counts; MODE_NIGHT_FOLLOW_SYSTEM returns false even on a
        // dark device.
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    @Override
    public boolean isNotificationsEnabled() {
        return true;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return true;
    }

    /**
     * A release build.
     */
    @Override
    public boolean isDebugMode() {
        return false;
    }

    /**
     * Logged in while the session store holds an online session.
     */
    @Override
    public boolean isLoggedIn() {
        // The null check comes first, so an instance without a store never dereferences it.
        return sessionStore != null && sessionStore.isLoggedIn();
    }
}
