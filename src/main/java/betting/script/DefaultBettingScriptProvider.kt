/*
 * Fills fixed HTML page templates with a betting key read from string resources and with the given
 * competition or match identifiers. Each method reads its own key resource and places it in data
 * attributes of an ins element. It also adds an async external script tag that reads those
 * attributes. The body has zero padding and margin and a device-width viewport, so the page fills
 * the widget's WebView. trimIndent removes the raw string's common leading whitespace, so the
 * returned HTML starts at column zero.
 */
package betting.script

import app.betting.script.BettingScriptContent
import app.betting.script.ScriptResources
import com.nakko.android.voetbalzone.R

class DefaultBettingScriptProvider(private val e2BettingKeyProvider: ScriptResources) :
    BettingScriptProvider {

    override fun createMatchScript(competitionId: String, matchId: String): BettingScriptContent {
        // The key is read from resources on each call rather than kept in a field.
        val bettingKey = e2BettingKeyProvider.resources.getString(R.string.e2_odds_banner_betting_key)
        return BettingScriptContent("""
            <!DOCTYPE html>
            <html>
            <head>
            <meta name='viewport' content='width=device-width, initial-scale=1, shrink-to-fit=no'/>
            </head>
            <body style='padding: 0; margin: 0;'>
            <ins class="eccc554d" data-key="$bettingKey" data-cp-competition="$competitionId" data-cp-match="$matchId">
            </ins>
            <script async defer src="https://aj1985.online/136cebbc.js">
            </script>
            </body>
            </html>""".trimIndent())
    }

    /**
     * Only the competition is known here, so the ins element carries no match attribute.
     */
    override fun createJerseyScript(competitionId: String): BettingScriptContent {
        val bettingKey = e2BettingKeyProvider.resources.getString(R.string.e2_jersey_banner_betting_key)
        return BettingScriptContent("""
            <!DOCTYPE html>
            <html>
            <head>
            <meta name='viewport' content='width=device-width, initial-scale=1, shrink-to-fit=no'/>
            </head>
            <body style='padding: 0; margin: 0;'>
            <ins class="eccc554d" data-key="$bettingKey" data-cp-competition="$competitionId">
            </ins>
            <script async defer src="https://v1.oddsserve.com/9b12c500.js">
            </script>
            </body>
            </html>""".trimIndent())
    }

    /**
     * Only the match attribute is set for the predictor, with no competition attribute.
     */
    override fun createPredictorScript(matchId: String): BettingScriptContent {
        val bettingKey = e2BettingKeyProvider.resources.getString(R.string.e2_predictor_key)
        return BettingScriptContent("""
            <!DOCTYPE html>
            <html>
            <head>
            <meta name='viewport' content='width=device-width, initial-scale=1, shrink-to-fit=no'/>
            </head>
            <body style='padding: 0; margin: 0;'>
            <ins class="eccc554d" data-key="$bettingKey" data-cp-match="$matchId"></ins>
            <script async defer src="https://v1.oddsserve.com/9b12c500.js"></script>
            </script>
            </body>
            </html>""".trimIndent())
    }
}
