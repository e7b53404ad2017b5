/*
 * A row holding an optional subtitle string that can be written to an Android Parcel and rebuilt
 * from it; the secondary constructor and CREATOR read back exactly the one string that
 * writeToParcel writes.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

data class MatchTeamsStatsSubtitleRow(val subtitle: String? = "") : ViewMarker, Parcelable {
    /**
     * readString returns null when null was written, so a null subtitle comes back as null, not as
     * the empty-string default.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchTeamsStatsSubtitleRow> =
            object : Parcelable.Creator<MatchTeamsStatsSubtitleRow> {
                override fun createFromParcel(parcel: Parcel): MatchTeamsStatsSubtitleRow {
                    return MatchTeamsStatsSubtitleRow(parcel)
                }

                override fun newArray(size: Int): Array<MatchTeamsStatsSubtitleRow?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
