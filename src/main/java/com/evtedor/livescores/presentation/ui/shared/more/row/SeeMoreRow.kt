/*
 * Defines a Parcelable row that holds a list of BettingPartnerRow items and a match id, written
 * and read in a fixed order.
 */
package com.evtedor.livescores.presentation.ui.shared.more.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow

class SeeMoreRow(
    var seeMoreItems: ArrayList<BettingPartnerRow>,
    var matchUuid: String,
) : Parcelable, ViewMarker {
    /**
     * Reads the list before the string, matching the order in writeToParcel; a null read falls
     * back to an empty list or an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(BettingPartnerRow.CREATOR) ?: arrayListOf(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(seeMoreItems)
        parcel.writeString(matchUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android needs a static field named CREATOR to recreate the row from a Parcel.
         */
        @JvmField
        val CREATOR = SeeMoreRowCreator()
    }

    class SeeMoreRowCreator : Parcelable.Creator<SeeMoreRow> {
        override fun createFromParcel(parcel: Parcel): SeeMoreRow = SeeMoreRow(parcel)

        override fun newArray(size: Int): Array<SeeMoreRow?> = arrayOfNulls(size)
    }

}
