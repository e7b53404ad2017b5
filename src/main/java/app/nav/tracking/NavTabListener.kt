package app.nav.tracking

/**
 * Reports a tap on a tab of the main tab bar.
 */
interface NavTabListener {
    /**
     * One method per tab, so a new tab needs a method here and in every implementation.
     */
    fun trackMatches()
    fun trackDazn()
    fun trackSearch()
    fun trackNews()
    fun trackMore()
    fun trackTables()
    fun trackCompetition()
}
