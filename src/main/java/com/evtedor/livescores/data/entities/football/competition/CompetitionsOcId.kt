/*
 * Groups id records by kind: competitions, teams, people and matches, each defaulting to empty.
 */
package com.evtedor.livescores.data.entities.football.competition

data class CompetitionsOcId(
        val competitions: List<DataOcId> = listOf(),
        val teams: List<DataOcId> = listOf(),
        val people: List<DataOcId> = listOf(),
        val matches: List<DataOcId> = listOf()
)
