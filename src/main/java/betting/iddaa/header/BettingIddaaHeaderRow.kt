/*
 * Declares a header row that carries an integer iddaa code as a ViewMarker.
 */
package betting.iddaa.header

import app.matchdetail.nav.ViewMarker

data class BettingIddaaHeaderRow(val iddaaCode: Int) : ViewMarker
