/*
 * Holds the area id, competition name and competition group for a match details row, parcelled as
 * three strings in that order.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class CompetitionMatchDetailsRow(val areaId: String,
                                 val competitionName: String,
                                 val competitionGroup: String) : Parcelable, ViewMarker {

    // default implementation returning zero (@see Parcelable)
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaId)
        parcel.writeString(competitionName)
        parcel.writeString(competitionGroup)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionMatchDetailsRow> = object : Parcelable.Creator<CompetitionMatchDetailsRow> {
            override fun createFromParcel(parcel: Parcel): CompetitionMatchDetailsRow {
                // Reads follow write order and a null becomes an empty string; label and phase
                // land in competitionName and competitionGroup by position.
                val areaId = parcel.readString().orEmpty()
                val label = parcel.readString().orEmpty()
                val phase = parcel.readString().orEmpty()
                return CompetitionMatchDetailsRow(areaId, label, phase)
            }

            override fun newArray(size: Int): Array<CompetitionMatchDetailsRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
