/*
 * Maps each page constant to the page-name string it carries. The companion lookup fromPageName
 * copies values() and scans it on each call for an exact, case-sensitive match, so its cost grows
 * with the number of constants, and any name that no constant carries falls back to NONE.
 */
package app.pages.model

enum class PageId(val pageName: String){
	/**
	 * NONE is the result fromPageName returns when no other constant matches.
	 */
	NONE(""),
	VIDEO("Home_Video"),

	NEWS_ARTICLE("News_Article"),
	MATCH("Matches_MatchesHome"),
	LIVE_MATCHES("Live_MatchesList"),
	MATCHES("Home_Matches"),
	TEAM("Team"),
	TABLES("Tables_AreaList"),
	COUPONS("Coupons"),
	SEARCH("Search_SearchHome"),
	OVERLAY("Overlay_Video"),
	ONBOARDING("Onboarding"),
	COMPETITION("Competition"),
	SEARCH_TEAMS("Search_ExploreTeams"),
	SEARCH_COMPS("Search_ExploreComps"),
	MATCH_DETAILS("Match_Details"),
	MATCH_FORUM("Match_Forum"),
	MATCH_SUMMARY("Match_Summary"),
	TEAM_MATCHES("Team_Matches"),
	TEAM_COMPETITIONS("Team_Competitions"),
	COMPETITION_MATCHES("Competition_Matches"),
	MORE_NOTIFICATIONS("More_Notifications"),
	MORE_FAVOURITES_TEAM("More_FavTeams"),
	MORE_FAVOURITES_COMPETITIONS("More_FavCompetitions"),
	MORE_LICENCES("More_Licenses"),
	MORE_TERMS("More_Terms"),
	MORE_LEGAL_NOTICE("More_Legal_Notice"),
	MORE_PRIVACY("More_Privacy"),
	MORE("Home_More"),
	COMMENTS_OVERLAY("Comments"),
	COMMENTS_FORUM("Forum"),
	ARTICLE_OVERLAY("Article_Overlay"),
	NEWS_LIST("News_List"),
	NEWS_FEATURED("FeaturedNews"),
	MEDIA_FEATURED("Media_NewsFeatured"),
	VIDEO_LIST("News_VideoList"),
	TV_CHANNELS("Tv_Channels")
	/**
	 * The semicolon ends the constant list so that the companion object can follow inside the enum
	 * body.
	 */
	;

	/**
	 * The companion object holds the lookup of a page by its page name.
	 */
	companion object {
		/**
		 * The page with the given page name; NONE when no page has it.
		 */
		@JvmStatic
		fun fromPageName(pageName: String): PageId = values().firstOrNull { it.pageName == pageName } ?: NONE
	}
}
