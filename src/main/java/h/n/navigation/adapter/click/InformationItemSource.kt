package h.n.navigation.adapter.click

import h.n.i.b2.d.r.snackbar.SnackbarMessage

/**
 * Supplies the information item to show.
 */
interface InformationItemSource {

    /**
     * Returns a single message to show.
     */
    fun getItem(): SnackbarMessage

}
