/*
 * Fans out every PageListener callback to each listener in the set it was built with, so one
 * caller can drive several analytics loggers through a single listener. Each override wraps its
 * unchanged arguments in a lambda and hands it to dispatch, which applies it to each logger in the
 * set's iteration order. No state is kept beyond that set.
 */
package app.analytics.fanout

/**
 * Since the broadcaster is itself a PageListener, it can stand wherever one listener is expected;
 * it must not be in its own set, or dispatch would call back into itself without end.
 */
class AnalyticsLoggerBroadcaster(analyticsLoggers: Set<PageListener>) : PageListener {

    /**
     * Kept as passed in: an empty set turns every callback into a no-op, and equal listeners
     * appear once, so each receives an event once.
     */
    val loggers: Set<PageListener> = analyticsLoggers

    /**
     * With three loggers in the set, one onClose here leads to three onClose calls, one per
     * logger.
     */
    override fun onClose() = dispatch { it.onClose() }

    override fun onTrackPageView(action: String, label: String, value: String, flag: Boolean) =
        dispatch { it.onTrackPageView(action, label, value, flag) }

    override fun onFavouriteChanged(action: String, isFav: Boolean) =
        dispatch { it.onFavouriteChanged(action, isFav) }

    override fun onOpenSearch(screenName: String, playerId: String) =
        dispatch { it.onOpenSearch(screenName, playerId) }

    override fun onOpenArticle(screenType: String, newsId: String) =
        dispatch { it.onOpenArticle(screenType, newsId) }

    override fun onOpenForum(action: String, label: String) =
        dispatch { it.onOpenForum(action, label) }

    override fun onOpenMatch(
        screenName: String,
        videoTitle: String,
        matchId: String,
        homeTeamId: String,
        awayTeamId: String,
        wsc: String,
        starRating: String
    ) = dispatch { it.onOpenMatch(screenName, videoTitle, matchId, homeTeamId, awayTeamId, wsc, starRating) }

    override fun onOpenTeam(screenName: String, teamId: String) =
        dispatch { it.onOpenTeam(screenName, teamId) }

    override fun onRefresh() = dispatch { it.onRefresh() }

    override fun onOpenPlayer(selection: String, homeId: String, awayId: String, matchId: String, competitionId: String) =
        dispatch { it.onOpenPlayer(selection, homeId, awayId, matchId, competitionId) }

    override fun onOpenNewsList(matchId: String, competitionId: String, CTAType: String, matchStatus: String, fromPage: String) =
        dispatch { it.onOpenNewsList(matchId, competitionId, CTAType, matchStatus, fromPage) }

    override fun onOpenUrl(url: String) =
        dispatch { it.onOpenUrl(url) }

    override fun onOpenVideo(screenName: String, newsId: String) =
        dispatch { it.onOpenVideo(screenName, newsId) }

    override fun onOpenLink(screenName: String) =
        dispatch { it.onOpenLink(screenName) }

    override fun onShowOverlay(action: String, label: String, flag: Boolean) =
        dispatch { it.onShowOverlay(action, label, flag) }

    override fun onOpenCompetition(action: String, label: String) =
        dispatch { it.onOpenCompetition(action, label) }

    override fun onOpenCompetitionMatches(
        label: String,
        videoTitle: String,
        matchId: String,
        homeTeamId: String,
        awayTeamId: String,
        videoLocation: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        starRating: String
    ) = dispatch {
        // Both Boolean flags share a type, so the compiler would not catch them being swapped; the
        // order must match the parameter list exactly.
        it.onOpenCompetitionMatches(label, videoTitle, matchId, homeTeamId, awayTeamId, videoLocation, firstFlag, secondFlag, starRating)
    }

    override fun onOpenComments(action: String, label: String, value: String) =
        dispatch { it.onOpenComments(action, label, value) }

    override fun onOpenMatchDetails(
        screenName: String,
        matchId: String,
        statusAtInit: String,
        competitionId: String,
        homeId: String,
        awayId: String
    ) = dispatch { it.onOpenMatchDetails(screenName, matchId, statusAtInit, competitionId, homeId, awayId) }

    override fun onOpenTeamMatches(screenName: String, competitionId: String) =
        dispatch { it.onOpenTeamMatches(screenName, competitionId) }

    override fun onOpenRalneVex(
        category: String,
        selection: String,
        homeId: String,
        awayId: String,
        matchId: String,
        competitionId: String
    ) = dispatch { it.onOpenRalneVex(category, selection, homeId, awayId, matchId, competitionId) }

    /**
     * The index is passed on untouched; no range check happens here.
     */
    override fun onSelectTab(index: Int) =
        dispatch { it.onSelectTab(index) }

    /** Forwards an event to every registered logger. */
    fun dispatch(block: (PageListener) -> Unit) {
        // Loggers run one after another on the caller's thread; if one throws, the exception
        // propagates and loggers later in the iteration miss that event.
        loggers.forEach(block)
    }
}
