package app.gartarix

/**
 * Base URL of the feed service.
 */
data class GartaRixEndpoint(val url: String) {
    companion object {
        /**
         * Production feed host; other endpoints are built from their own URL string.
         */
        val PRODUCTION = GartaRixEndpoint("https://cdn2.matchdata.example")
    }
}
