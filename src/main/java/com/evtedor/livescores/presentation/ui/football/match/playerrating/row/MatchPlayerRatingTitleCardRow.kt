/*
 * Marks the title position in the player-rating list. It carries no fields, so writing it to a
 * Parcel stores nothing and reading it back consumes nothing.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating.row

import android.os.Parcel
import android.os.Parcelable

import app.matchdetail.nav.ViewMarker

/**
 * Title of "Player ratings".
 */
class MatchPlayerRatingTitleCardRow(): ViewMarker, Parcelable {

    /**
     * Reads nothing, to match writeToParcel, which writes nothing.
     */
    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchPlayerRatingTitleCardRow> {
        override fun createFromParcel(parcel: Parcel): MatchPlayerRatingTitleCardRow {
            return MatchPlayerRatingTitleCardRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchPlayerRatingTitleCardRow?> {
            return arrayOfNulls(size)
        }
    }

}
