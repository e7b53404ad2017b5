/*
 * Declares the callbacks an implementer receives for page views and user actions such as switching
 * tabs, opening teams, matches, articles, videos, links and overlays, and changing favourites.
 * Each callback returns nothing and takes only strings, ints and booleans, so every event carries
 * its identifiers and names as plain text rather than as model objects.
 */
package app.analytics.fanout

interface PageListener {
	/**
	 * Page name, type and content id arrive as separate strings, and isFirstView is passed through
	 * exactly as the caller gives it.
	 */
	fun onTrackPageView(pageName:String, pageType:String, contentId:String, isFirstView:Boolean)
	fun onSelectTab(index: Int)
	fun onOpenTeam(teamId: String, teamName: String)
	fun onOpenCompetition(competitionId: String, competitionName: String)
	fun onOpenArticle(articleId: String, articleTitle: String)
	fun onOpenMatch(matchId: String, homeTeam: String, awayTeam: String, competitionId: String, competitionName: String, date: String, status: String)
	fun onOpenVideo(videoId: String, videoTitle: String)
	fun onFavouriteChanged(entityId: String, isFavourite: Boolean)
	/**
	 * Close and refresh carry no arguments, so an implementer must track any page context itself.
	 */
	fun onClose()
	fun onRefresh()
	fun onOpenNewsList(type: String, categoryId: String, categoryName: String, subCategoryId: String, subCategoryName: String)
	fun onOpenPlayer(playerId: String, playerName: String, teamId: String, teamName: String, nationality: String)
	fun onOpenUrl(url: String)
	fun onOpenSearch(method: String, category: String)
	fun onOpenLink(link: String)
	fun onShowOverlay(myOverlay: String, legacyPageName: String, triggeredOnEventsPage: Boolean)
	fun onOpenForum(action: String, label: String)
	/**
	 * The isLive and isFinished flags travel beside the two date strings and are not derived from
	 * them here.
	 */
	fun onOpenCompetitionMatches(competitionId: String, competitionName: String, matchDate: String, round: String, leg: String, winner: String, isLive: Boolean, isFinished: Boolean, date: String)
	fun onOpenComments(action: String, label: String, value: String)
	fun onOpenMatchDetails(matchId: String, home: String, away: String, comp: String, round: String, status: String)
	fun onOpenTeamMatches(teamId: String, teamName: String)
	fun onOpenRalneVex(competitionId: String, competitionName: String, sportType: String, competitionCountry: String, teamId: String, teamName: String)
}
