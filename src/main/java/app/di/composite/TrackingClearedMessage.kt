package app.di.composite

/**
 * Provides the message logged when the tracking id is cleared.
 */
internal object TrackingClearedMessage : () -> String {
    /**
     * Passed as a lazy message supplier, so the string is built only when the logger calls it.
     */
    override fun invoke(): String {
        return "Tracking id cleared."
    }
}
