/*
 * Carries the home and away names for the player-rating header and moves them through a Parcel.
 * The names are written home first, then away, and the Parcel constructor reads them in that same
 * order.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating.row

import android.os.Parcel
import android.os.Parcelable

import app.matchdetail.nav.ViewMarker

class MatchPlayerRatingHeaderRow(): ViewMarker, Parcelable {

    /**
     * Only the two secondary constructors assign these. An instance made with the bare primary
     * constructor throws UninitializedPropertyAccessException when either name is read.
     */
    lateinit var homeName: String
    lateinit var awayName: String

    constructor(parcel: Parcel) : this() {
        // A null string is read back as an empty name.
        homeName = parcel.readString() ?: ""
        awayName = parcel.readString() ?: ""
    }

    constructor(homeName: String, awayName: String) : this() {
        this.homeName = homeName
        this.awayName = awayName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeName)
        parcel.writeString(awayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchPlayerRatingHeaderRow> {
        override fun createFromParcel(parcel: Parcel): MatchPlayerRatingHeaderRow {
            return MatchPlayerRatingHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchPlayerRatingHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}
