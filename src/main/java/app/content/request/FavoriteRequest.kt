/*
 * Fetches favourites through the holder's fallback client, using the locale and the team and
 * competition id maps. The FavoriteContentMapper result is then cast to FavoriteContent, and all
 * four lateinit fields must be assigned before execute.
 */
package app.content.request

import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent
import app.content.mapper2.FavoriteContentMapper
import app.content.mapper2.MatchClientHolder
import app.explore.repo.Request
import io.reactivex.Observable

class FavoriteRequest(private val favoriteService: MatchClientHolder) : Request<FavoriteContent> {
    lateinit var language: String
    lateinit var country: String
    lateinit var teamIds: Map<String, String>
    lateinit var competitionIds: Map<String, String>

    /**
     * Keys each element by its list position. For example, ["a","b"] with key "team" gives
     * {"team[0]"="a", "team[1]"="b"}, and an empty list gives an empty map.
     */
    fun toIndexedMap(input: List<String>, key: String): Map<String, String> =
        HashMap<String, String>()
            .apply {
                input.indices
                    .forEach {
                        put("$key[$it]", input[it])
                    }
            }

    override fun execute(): Observable<FavoriteContent> {
        // A mapper result that is not a FavoriteContent fails the cast, and subscribers receive it
        // as onError.
        return favoriteService.fallbackClient.getFavorites(language, country, teamIds, competitionIds).map { FavoriteContentMapper.INSTANCE.apply(it) as FavoriteContent }
    }
}
