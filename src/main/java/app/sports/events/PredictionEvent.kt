/*
 * Records a match result prediction with the ids, uuids and names of both teams and the
 * competition; no field has a default.
 */
package app.sports.events

data class PredictionEvent(
    val homeTeamId: String,
    val homeTeamUuid: String,
    val homeTeamName: String,
    val awayTeamId: String,
    val awayTeamUuid: String,
    val awayTeamName: String,
    val competitionId: String,
    val competitionUuid: String,
    val competitionName: String,
    val matchPrediction : MatchResultPrediction
)
