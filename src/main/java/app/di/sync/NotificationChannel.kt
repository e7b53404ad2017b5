/*
 * Defines each push notification channel with its id, display name and raw sound resource; final
 * whistle, red card and reminder reuse the default sound.
 */
package app.di.sync

import androidx.annotation.RawRes
import com.nakko.android.voetbalzone.R

enum class NotificationChannel(val id: String, val channelName: String, @param:RawRes val soundRawRes: Int) {
    DEFAULT("channel_default", "News", R.raw.notification_default),
    WHISTLE("channel_whistle", "Match", R.raw.notification_whistle),
    GOAL("channel_goal", "Goals", R.raw.notification_goal),
    FINAL_WHISTLE("channel_final_whistle", "Final whistle", R.raw.notification_default),
    RED_CARD("channel_red_card", "Red cards", R.raw.notification_default),
    REMINDER("channel_reminder", "Reminders", R.raw.notification_default)
}
