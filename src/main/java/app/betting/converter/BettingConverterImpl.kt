/*
 * Flattens bookies into one flat list of BettingContent, with one entry per market, in bookie
 * order and then market order. Each entry carries its market id, handicap side, odds and the
 * owning bookie's id. A null bookie list gives an empty list.
 */
package app.betting.converter

import app.datetime.DateFormatter
import app.setup.ErrorHandler
import com.evtedor.livescores.data.entities.shared.betting.Bookie
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent

class BettingConverterImpl(val dateFormatter: DateFormatter,
                           val exceptionLogger: ErrorHandler) : BettingConverter {

    fun convertBookies(bookies: List<Bookie>?): List<BettingContent> {
        val betting = ArrayList<BettingContent>()

        bookies?.forEach { bookie ->
            bookie.markets.forEach {
                // The bookie id is set through apply on the builder because no with-method sets
                // it; two bookies sharing a market still give two separate entries.
                val bettingContent = BettingContent.Builder()
                        .withMarketType(it.id)
                        .withSide(it.handicapTeam, it.handicapValue)
                        .withOdds(it.odds)
                        .apply { id = bookie.id }
                        .build()
                betting.add(bettingContent)
            }
        }

        return betting
    }
}
