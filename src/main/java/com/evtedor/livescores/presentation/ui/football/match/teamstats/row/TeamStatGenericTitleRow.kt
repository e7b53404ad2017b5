/*
 * A data row of two ints, a category resource id and a subcategory, both defaulting to 0 and
 * parceled in that order.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

data class TeamStatGenericTitleRow(
    val categoryResId: Int = 0,
    val subcategory: Int = 0
) : Parcelable, ViewMarker {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryResId)
        dest.writeInt(subcategory)
    }

    override fun describeContents() =
        0

    companion object CREATOR :
        Parcelable.Creator<TeamStatGenericTitleRow> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Kotlin evaluates arguments left to right, so the first readInt fills categoryResId
            // and the second fills subcategory, matching writeToParcel.
            TeamStatGenericTitleRow(readInt(), readInt())
        }

        override fun newArray(size: Int) =
            arrayOfNulls<TeamStatGenericTitleRow?>(size)
    }
}
