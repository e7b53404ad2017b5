/*
 * Holds the player API service and the converter from a wrapped player response to page content,
 * with no logic of its own.
 */
package app.content.mapper2

import app.api.football.PlayerApi
import app.functional.Converter
import com.evtedor.livescores.data.entities.football.player.DataPlayer
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent

class PlayerPageLoader(@JvmField val service: PlayerApi,
                       val playerPageFactory: Converter<ResponseWrapper<DataPlayer>, PlayerPageContent>)
