/*
 * Wraps one referee name for a match details row, parcelled as a single string that the Parcel
 * constructor reads back.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class RefereeMatchDetailsRow(val referee: String) : Parcelable, ViewMarker {

    // default implementation returning zero (@see Parcelable)
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referee)
    }

    /**
     * orEmpty turns a null read into an empty string, so referee stays non-null after a round
     * trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty())

    companion object CREATOR : Parcelable.Creator<RefereeMatchDetailsRow> {
        override fun createFromParcel(parcel: Parcel): RefereeMatchDetailsRow {
            return RefereeMatchDetailsRow(parcel)
        }

        override fun newArray(size: Int): Array<RefereeMatchDetailsRow?> {
            return arrayOfNulls(size)
        }
    }
}
