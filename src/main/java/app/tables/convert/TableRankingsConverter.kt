/*
 * Builds TableRankingsContent from the overall, home and away table lists of a FilterRankings,
 * converting each with the same match so the same teams are flagged in all three.
 */
package app.tables.convert

import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.table.FilterRankings
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent

interface TableRankingsConverter {
    /**
     * The injected converter must be a TableContentConverterImpl, because convertTables exists
     * only there; any other implementation makes the cast throw ClassCastException.
     */
    class TableRankingsConverterImpl(val tablesConverter: TableContentConverter) : TableRankingsConverter {
        fun convert(filterRankings: FilterRankings, match: Match?) =
                TableRankingsContent(
                        (tablesConverter as TableContentConverter.TableContentConverterImpl).convertTables(filterRankings.totalTables, match),
                        (tablesConverter as TableContentConverter.TableContentConverterImpl).convertTables(filterRankings.homeTables, match),
                        (tablesConverter as TableContentConverter.TableContentConverterImpl).convertTables(filterRankings.awayTables, match))
    }
}
