/*
 * A row holding optional content for both teams plus a flag, parceled as the content and then one
 * byte, with CREATOR reading them back in that order.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent

class TeamStatCompareRow(var bothTeamStatContent: BothTeamStatContent?, val isCard: Boolean = false) : Parcelable,
    ViewMarker {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable accepts null, and the matching readParcelable then returns null, so
        // missing content stays missing after the round trip.
        parcel.writeParcelable(bothTeamStatContent, flags)
        // true is written as 1 and false as 0; on read, any nonzero byte means true.
        parcel.writeByte(if (isCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamStatCompareRow> {
        override fun createFromParcel(parcel: Parcel): TeamStatCompareRow {
            return TeamStatCompareRow(
                parcel.readParcelable(BothTeamStatContent::class.java.classLoader),
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<TeamStatCompareRow?> {
            return arrayOfNulls(size)
        }
    }
}
