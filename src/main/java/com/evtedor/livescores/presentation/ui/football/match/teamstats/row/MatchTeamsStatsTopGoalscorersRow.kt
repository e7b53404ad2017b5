/*
 * A row carrying a flag, a position and optional team stat content, written into a Parcel field by
 * field; CREATOR rebuilds it by reading the same fields in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent

data class MatchTeamsStatsTopGoalscorersRow(
    val isCard: Boolean,
    val position: Int,
    val teamStatContent: TeamStatContent?
) : ViewMarker, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The Boolean is stored as one byte, 1 or 0, and createFromParcel turns any nonzero
            // byte back into true.
            writeByte(if (isCard) 1 else 0)
            writeInt(position)
            writeParcelable(teamStatContent, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR :
        Parcelable.Creator<MatchTeamsStatsTopGoalscorersRow> {

        /**
         * Kotlin evaluates arguments left to right, so the reads run byte, int, parcelable,
         * matching the order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            MatchTeamsStatsTopGoalscorersRow(
                readByte() != 0.toByte(),
                readInt(),
                readParcelable(TeamStatContent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MatchTeamsStatsTopGoalscorersRow?>(size)
    }
}
