/*
 * Read-only snackbar data with a tap callback, typed as a ViewMarker.
 */
package h.n.i.b2.d.r.snackbar

import app.matchdetail.nav.ViewMarker

class SnackbarMessage(
        val message: String,
        val priority: Int,
        val durationSeconds: Int,
        val actionOnTap: () -> Unit
) : ViewMarker
