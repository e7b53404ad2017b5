package com.evtedor.framework.analytics.events.common.domain.model

import app.pages.model.PageId

/**
 * Where a video was opened from, carried into the video analytics events: the page, the place on
 * it, and the match, teams and competition it belongs to. Every field is optional; a page fills
 * only what it knows.
 */
data class EventOrigin(
    val pageId: PageId = PageId.NONE,
    val sectionName: String? = null,
    val sectionPosition: String? = null,
    val itemPosition: String? = null,
    val matchId: String? = null,
    val matchUuid: String? = null,
    val awayTeamId: String? = null,
    val awayTeamUuid: String? = null,
    val homeTeamId: String? = null,
    val homeTeamUuid: String? = null,
    val competitionId: String? = null,
    val competitionUuid: String? = null,
    val matchLabel: String? = null
)
