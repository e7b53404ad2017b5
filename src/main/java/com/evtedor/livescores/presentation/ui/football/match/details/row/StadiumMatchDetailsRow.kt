/*
 * Holds the stadium name and attendance for a match details row, both kept as strings and
 * parcelled in that order.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class StadiumMatchDetailsRow(
        val stadiumName: String,
        val attendance: String
) : Parcelable, ViewMarker {

    // default implementation returning zero (@see Parcelable)
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stadiumName)
        parcel.writeString(attendance)
    }

    /**
     * Kotlin evaluates arguments left to right, so the first read fills stadiumName and the second
     * attendance, matching writeToParcel; a null becomes empty.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty(), parcel.readString().orEmpty())

    companion object CREATOR : Parcelable.Creator<StadiumMatchDetailsRow> {
        override fun createFromParcel(parcel: Parcel): StadiumMatchDetailsRow {
            return StadiumMatchDetailsRow(parcel)
        }

        override fun newArray(size: Int): Array<StadiumMatchDetailsRow?> {
            return arrayOfNulls(size)
        }
    }

}
