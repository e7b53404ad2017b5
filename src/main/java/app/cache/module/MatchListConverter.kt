/*
 * Flattens a response's areas, competitions and matches into one list of MatchContent. Each match
 * is converted with MatchContentConverter.create, using the same cache date for the whole
 * response. The output keeps input order: area by area, then competition, then match.
 */
package app.cache.module

import app.functional.Converter
import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.matches.AreaCompetitions
import com.evtedor.livescores.data.entities.football.matches.CompetitionMatch
import com.evtedor.livescores.data.entities.football.matches.DataMatchesList
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import app.datetime.InputUtils
import java.util.ArrayList

/**
 * Converts a [DataMatchesList] into [List] of [MatchContent].
 */
class MatchListConverter(private val footballMatchConverter: MatchContentConverter):
        Converter<ResponseWrapper<DataMatchesList>, List<MatchContent>> {

    override fun convert(input: ResponseWrapper<DataMatchesList>): List<MatchContent> {
        val matchContentList = ArrayList<MatchContent>()

        //if data == null or  data.areas == null we still return an empty list of not cached match
        if (input.data != null && input.data.areas != null) {
            // A null or empty cache date is passed on to create as an empty string.
            val cacheDate = if (InputUtils.isNotEmptyString(input.dateCached)) input.dateCached else ""
            for(area: AreaCompetitions? in input.data.areas){
                // Null areas, competitions, match lists and matches are skipped one by one rather
                // than failing the whole list.
                if(area?.competitions != null){
                    for(competition: CompetitionMatch? in area.competitions){
                        if(competition?.matches != null){
                            for(match: Match? in competition.matches) {
                                val convertedMatch = match?.let {
                                    // Round and group come from the match itself, while area and
                                    // competition are the entries that enclose it.
                                    val converted = footballMatchConverter.create(match, area, competition, match.round, match.group, cacheDate)

                                    converted
                                }
                                if (convertedMatch != null) {
                                    matchContentList.add(convertedMatch)
                                }
                            }
                        }
                    }
                }
            }
        }

       // An empty list, not null, comes back when nothing was converted.
       return matchContentList
    }
}
