/*
 * Counts down in one-second ticks, writing the remaining time as HH:MM:SS into the fragment's date
 * text and its scoreSave field while blanking the score text; on finish it shows 00:00:00.
 */
package app.basketball.odds

import android.os.CountDownTimer
import java.util.Locale

internal class ScoreCountdownTimer(
    private val owner: BasketMatchFragment,
    futureMillis: Long
) : CountDownTimer(futureMillis, 1000) {

    override fun onFinish() {
        owner.scoreTextView.text = ""
        owner.dateTextView.text  = "00:00:00"
    }

    override fun onTick(millisUntil: Long) {
        // For example, 3,725,400 ms gives 3725 s, hence 1 hour, 2 minutes and 5 seconds, shown as
        // 01:02:05.
        val totalSec = millisUntil.toInt() / 1000
        val hours    = totalSec / 3600
        val minutes  = (totalSec - hours * 3600) / 60
        val seconds  = ((millisUntil % 60000) / 1000).toInt()

        owner.scoreSave = String.format(Locale.ENGLISH, "%02d", hours) + ":" +
                          String.format(Locale.ENGLISH, "%02d", minutes) + ":" +
                          String.format(Locale.ENGLISH, "%02d", seconds)

        owner.scoreTextView.text = ""
        owner.dateTextView.text  = owner.scoreSave
    }
}
