package com.evtedor.livescores.domain.capabilities.config.betting

/**
 * How the betting (E2) widget banner reloads: never, each time it comes into view, or at intervals
 * of the configured frequency.
 */
enum class E2WidgetReloadType(val key: String) {
    /**
     * NONE is also what fromString returns for null or unknown text. For example, "daily" gives
     * NONE.
     */
    NONE("none"),
    ON_VIEW("on_view"),
    INTERVALS("intervals");

    companion object {
        /**
         * The type whose key or name matches, ignoring case; anything else is NONE.
         */
        @JvmStatic
        fun fromString(value: String?): E2WidgetReloadType =
            values().firstOrNull { it.key.equals(value, true) || it.name.equals(value, true) } ?: NONE
    }
}
