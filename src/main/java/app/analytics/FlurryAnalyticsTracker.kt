/*
 * Turns page and tab events received through PageListener into Flurry calls on the injected
 * FlurryEventLogger, in one of three shapes: a bare screen view named by screenName, a labeled
 * event, or an event with both a label and a value. Callbacks with an empty body send nothing.
 * Most forwarding callbacks use only one or two of their parameters, so ids, match details and
 * flags such as isError or isConnected never reach Flurry.
 */
package app.analytics

import app.analytics.fanout.PageListener

class FlurryAnalyticsTracker(private val flurryLogger: FlurryEventLogger) :
  PageListener {

  /**
   * Logs under the fixed action "Ratings Block" and label "Rating", with the tab index as the
   * value, so selecting index 2 sends Value "2".
   */
  override fun onSelectTab(index: Int) =
    flurryLogger.logEventWithValue("Ratings Block", "Rating", index.toString())
  override fun onOpenSearch(screenName: String, playerId: String) =
    flurryLogger.logScreenView(screenName)
  override fun onOpenTeam(screenName: String, teamId: String) = flurryLogger.logScreenView(screenName)
  /**
   * Only screenName is logged; the match, status, competition and team ids are dropped.
   */
  override fun onOpenMatchDetails(
    screenName: String,
    matchId: String,
    statusAtInit: String,
    competitionId: String,
    homeId: String,
    awayId: String
  ) {
    flurryLogger.logScreenView(screenName)
  }

  override fun onOpenComments(
    action: String,
    label: String,
    value: String
  ) {
  }

  override fun onTrackPageView(
    action: String,
    label: String,
    value: String,
    isError: Boolean
  ) {
    flurryLogger.logEventWithValue(action, label, value)
  }

  override fun onOpenArticle(screenType: String, newsId: String) {}
  override fun onOpenUrl(url: String) {}
  /**
   * Both dismiss events use the fixed label "Dismiss"; onRefresh and onClose differ only in the
   * action name.
   */
  override fun onRefresh() = flurryLogger.logLabeledEvent("Tooltips", "Dismiss")
  override fun onClose() = flurryLogger.logLabeledEvent("Ratings Block", "Dismiss")
  override fun onFavouriteChanged(action: String, isFavourite: Boolean) {}
  override fun onOpenForum(action: String, label: String) {}
  override fun onOpenCompetition(action: String, label: String) {}

  override fun onShowOverlay(action: String, label: String, isConnected: Boolean) =
    flurryLogger.logLabeledEvent(action, label)

  override fun onOpenPlayer(
    selection: String,
    homeId: String,
    awayId: String,
    matchId: String,
    competitionId: String
  ) {
  }

  override fun onOpenMatch(
    screenName: String,
    videoTitle: String,
    matchId: String,
    homeTeamId: String,
    awayTeamId: String,
    wsc: String,
    starRating: String
  ) {
  }
  override fun onOpenVideo(screenName: String, newsId: String) = flurryLogger.logScreenView(screenName)
  override fun onOpenLink(screenName: String) = flurryLogger.logScreenView(screenName)
  override fun onOpenNewsList(matchId: String, competitionId: String, CTAType: String, matchStatus: String, fromPage: String) {}
  override fun onOpenTeamMatches(screenName: String, competitionId: String) = flurryLogger.logScreenView(screenName)
  override fun onOpenCompetitionMatches(
    label: String,
    videoTitle: String,
    matchId: String,
    homeTeamId: String,
    awayTeamId: String,
    videoLocation: String,
    isAutoPlay: Boolean,
    isMuted: Boolean,
    starRating: String
  ) {
  }

  override fun onOpenRalneVex(category: String, selection: String, homeId: String, awayId: String, matchId: String, competitionId: String) {}
}
