package app.gartarix

/**
 * Base URL of the feed service.
 */
data class GartaRixEndpoint(val url: String) {
    companion object {
        /**
         * Feed host: the system property "livescores.feed.url" as it is when the graph asks, the
         * production host by default; other endpoints are built from their own URL string.
         */
        val PRODUCTION: GartaRixEndpoint
            get() = GartaRixEndpoint(System.getProperty("livescores.feed.url", "https://cdn2.matchdata.example"))
    }
}
