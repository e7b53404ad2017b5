/*
 * Converts the area tables of a DataTables into one TablesAreaContent for each non-null area,
 * joining the names of the area's competitions into one string. Empty values become null, except
 * the id, which falls back to an empty string.
 */
package app.tables.convert

import app.functional.Converter
import app.datetime.InputUtils
import com.evtedor.livescores.data.entities.football.table.DataTables
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent

class TablesAreaConverter : Converter<DataTables, List<TablesAreaContent>> {
    override fun convert(input: DataTables): List<TablesAreaContent> {
        val list = ArrayList<TablesAreaContent>()

        // A missing area list gives an empty result.
        if (input.areaTables == null) return list


        for (table in input.areaTables) {
            // Null areas are skipped, so the output can be shorter than the input.
            table?.let{
                val sbCompetitions = StringBuilder()

                table.competitions?.let { competitions ->
                    for ((index, _) in competitions.withIndex()) {
                        sbCompetitions.append(competitions[index].name)
                        if (index < competitions.size - 1) {
                            sbCompetitions.append(", ")
                        }
                    }
                }

                val area = table.run {
                    val areaId = id.toString()
                    val competitionNames = sbCompetitions.toString()
                    TablesAreaContent(
                            if (InputUtils.isNotEmptyString(areaId)) areaId else "",
                            if (InputUtils.isNotEmptyString(uuid)) uuid else null,
                            if (InputUtils.isNotEmptyString(name)) name else null,
                            if (InputUtils.isNotEmptyString(competitionNames)) competitionNames else null,
                            null)
                }

                list.add(area)
            }
        }

        return list
    }
}
