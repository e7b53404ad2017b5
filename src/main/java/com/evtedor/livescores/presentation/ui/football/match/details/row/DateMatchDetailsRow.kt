/*
 * Wraps one date string for a match details row, sent through a Parcel as a single string.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class DateMatchDetailsRow(
        val date: String
) : Parcelable, ViewMarker {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null string read from the Parcel becomes empty, so date is never null after unparcelling,
     * even if it was written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty()) {
    }

    companion object CREATOR : Parcelable.Creator<DateMatchDetailsRow> {
        override fun createFromParcel(parcel: Parcel): DateMatchDetailsRow {
            return DateMatchDetailsRow(parcel)
        }

        override fun newArray(size: Int): Array<DateMatchDetailsRow?> {
            return arrayOfNulls(size)
        }
    }
}
