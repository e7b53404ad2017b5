package ui.overlay

/**
 * Provides the offset of a tab, used to position tooltips.
 */
interface TabOffsetProvider {
    /**
     * Returns -1 when no offset can be computed; callers check for it.
     */
    fun getTabOffset(): Int
}
