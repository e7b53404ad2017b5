package com.evtedor.livescores.domain.capabilities.config.sponsored.news

import androidx.annotation.Keep

/**
 * Sponsored news lane: shown when enabled and the user's country is in the comma-separated
 * countries; the lane has a title and the news service it loads from. Kept and read by Gson.
 */
@Keep
data class SponsoredNewsConfig(
    val enabled: Boolean = false,
    val countries: String? = null,
    val newsLane: NewsLane? = null
) {
    /**
     * Kept as well, because Gson fills the nested lane by reflection. Both of its texts may be
     * null.
     */
    @Keep
    data class NewsLane(
        val title: String? = null,
        val service: String? = null
    )
}
