/*
 * Wraps the HTML string that the jersey banner WebView loads.
 */
package app.betting.script

data class BettingScriptContent(
  val html: String
)
