/*
 * Groups template strings for match and competition views, one per view kind such as standings,
 * stats, head-to-head or commentary, each defaulting to an empty string.
 */
package com.evtedor.livescores.domain.capabilities.config

import androidx.annotation.Keep

@Keep
data class EnetTemplates(
        val matchStandings: String = "",
        val competitionStandings: String = "",
        val teamStandings: String = "",
        val matchStats: String = "",
        val matchHeadToHead:String = "",
        val matchFormation: String = "",
        val matchCommentary: String = "",
        val matchList: String = ""
)
