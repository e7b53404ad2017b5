/*
 * Models the refresh interval for the three match phases; each subclass also passes its seconds
 * into intervalSeconds.
 */
package h.n.k.refresh

sealed class MatchRefreshInterval(val intervalSeconds: Int) {
    abstract val seconds: Int

    data class BeforeMatch(override val seconds: Int) : MatchRefreshInterval(seconds)
    data class DuringMatch(override val seconds: Int) : MatchRefreshInterval(seconds)
    data class AfterMatch(override val seconds: Int) : MatchRefreshInterval(seconds)
}
