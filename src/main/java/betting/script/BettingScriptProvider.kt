/*
 * Builds the HTML pages that a betting widget loads, one for each kind of banner: match odds,
 * competition jersey and match predictor.
 */
package betting.script

import app.betting.script.BettingScriptContent

interface BettingScriptProvider {
    fun createMatchScript(competitionId: String, matchId: String): BettingScriptContent
    fun createJerseyScript(competitionId: String): BettingScriptContent
    fun createPredictorScript(matchId: String): BettingScriptContent
}
