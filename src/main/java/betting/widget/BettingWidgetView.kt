/*
 * Operations the presenter drives on the widget: loading script HTML, setting its height, and
 * toggling the visibility of the widget and placeholder.
 */
package betting.widget

import app.betting.script.BettingScriptContent

interface BettingWidgetView {
    fun showScript(content: BettingScriptContent)
    fun setHeight(height: Int)
    fun hidePlaceholder()
    fun showWidget()
    fun hideWidget()
}
