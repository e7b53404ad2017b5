/*
 * Builds a snackbar message from the error_message_no_competition_data string and the black and
 * white design colours, all resolved once in init so getItem only wraps stored values.
 */
package h.n.i.b2.d.q.d.emptystate

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.nornera.dependency.ads.R
import h.n.navigation.adapter.click.InformationItemSource
import h.n.i.b2.d.r.snackbar.SnackbarMessage

class NoCompetitionDataProvider(context: Context, resources: Resources) : InformationItemSource {

    private val errorMessage: String
    private val blackColor: Int
    private val whiteColor: Int

    init {
        errorMessage = resources.getString(R.string.error_message_no_competition_data)
        blackColor = ContextCompat.getColor(context, R.color.DesignColorBlack)
        whiteColor = ContextCompat.getColor(context, R.color.DesignColorWhite)
    }

    /**
     * Each call returns a new SnackbarMessage whose trailing lambda does nothing.
     */
    override fun getItem(): SnackbarMessage {
        return SnackbarMessage(errorMessage, blackColor, whiteColor) {}
    }
}
