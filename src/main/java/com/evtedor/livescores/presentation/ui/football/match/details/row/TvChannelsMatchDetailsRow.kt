/*
 * Holds a card flag and a list of TV channel entries for a match details row; both are mutable and
 * are parcelled as a byte followed by a typed list.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent

class TvChannelsMatchDetailsRow(
        var isCard: Boolean,
        var tvChannels: List<TvChannelsContent>
) : Parcelable, ViewMarker {

    // a card without any channels
    constructor() : this(true, emptyList())

    // default implementation returning zero (@see Parcelable)
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as a byte, 1 for true and 0 for false.
        parcel.writeByte(if(this.isCard) 1 else 0)
        parcel.writeTypedList(tvChannels)
    }

    companion object CREATOR : Parcelable.Creator<TvChannelsMatchDetailsRow> {
        override fun createFromParcel(parcel: Parcel): TvChannelsMatchDetailsRow {
            // Only a byte equal to 1 reads back as true; the list is rebuilt with
            // TvChannelsContent.CREATOR, and a null result becomes an empty list.
            return TvChannelsMatchDetailsRow(
                    1 == parcel.readByte().toInt(),
                    parcel.createTypedArrayList(TvChannelsContent.CREATOR) ?: emptyList()
            )
        }

        override fun newArray(size: Int): Array<TvChannelsMatchDetailsRow?> {
            return arrayOfNulls(size)
        }
    }

}
