package app.di.component

import java.util.Locale

/**
 * Read-only view of app-wide flags; selectorTypes lists which selectors are shown.
 */
interface AppSettings {

    fun isAreaSelectorEnabled(): Boolean

    /**
     * Whether games of low-coverage competitions are hidden from the home list until asked for.
     */
    val isLowCoverageEnabled: Boolean

    fun isSearchSelectorEnabled(): Boolean

    val selectorTypes: List<SelectorType>

    fun isTabletLayout(): Boolean

    fun getLocale(): Locale

    fun isDarkThemeEnabled(): Boolean

    fun isNotificationsEnabled(): Boolean

    fun isAnalyticsEnabled(): Boolean

    fun isDebugMode(): Boolean

    fun isLoggedIn(): Boolean
}
