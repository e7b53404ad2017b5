/*
 * Holds optional settings for a sponsored news strip: image, copy and caption text, their colours,
 * the background, links and countries; every value defaults to null.
 */
package com.evtedor.livescores.domain.capabilities.config.sponsored.news

import androidx.annotation.Keep

@Keep
data class SponsoredNewsStripConfig(
    val imageUrl: String? = null,
    val copy: String? = null,
    val caption: String? = null,
    val redirectUrl: String? = null,
    val backgroundColor: String? = null,
    val copyColor: String? = null,
    val captionColor: String? = null,
    val countries: String? = null,
    val sponsorUrl: String? = null
)
