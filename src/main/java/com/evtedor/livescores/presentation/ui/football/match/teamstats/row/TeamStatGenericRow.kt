/*
 * A row wrapping optional content for both teams: writeToParcel stores it as a single parcelable,
 * and the Parcel constructor, called by CREATOR, reads it back.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent

class TeamStatGenericRow(var bothTeamStatContent: BothTeamStatContent?) : Parcelable,
    ViewMarker {
    /**
     * Passing the class loader of BothTeamStatContent lets readParcelable find that class when
     * unparceling, and a null written earlier comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(BothTeamStatContent::class.java.classLoader))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bothTeamStatContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<TeamStatGenericRow> {
        override fun createFromParcel(parcel: Parcel): TeamStatGenericRow {
            return TeamStatGenericRow(parcel)
        }

        override fun newArray(size: Int) = arrayOfNulls<TeamStatGenericRow?>(size)
    }
}
