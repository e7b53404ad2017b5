package h.n.k.matchpage

/**
 * Receives refresh requests from the match screen.
 */
interface MatchPageListener {
    /**
     * Called when the match screen wants to be refreshed.
     */
    fun onRefresh()
}
