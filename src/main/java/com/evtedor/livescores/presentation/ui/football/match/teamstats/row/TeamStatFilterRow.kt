/*
 * A row with no fields that still implements Parcelable: writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so every instance parcels to an empty payload.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class TeamStatFilterRow() : Parcelable, ViewMarker {
    constructor(parcel: Parcel) : this() {
    }

    /**
     * Because nothing is written, the Parcel constructor must read nothing; any field added here
     * needs a matching read there in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamStatFilterRow> {
        override fun createFromParcel(parcel: Parcel): TeamStatFilterRow {
            return TeamStatFilterRow(parcel)
        }

        override fun newArray(size: Int): Array<TeamStatFilterRow?> {
            return arrayOfNulls(size)
        }
    }
}
