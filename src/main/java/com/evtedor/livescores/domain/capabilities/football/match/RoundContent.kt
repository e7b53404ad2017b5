/*
 * Pairs a round id with its name and carries them through a Parcel as an int, then a string.
 * RoundContentCreator, exposed as CREATOR, reads them back in that order.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcel
import android.os.Parcelable

data class RoundContent(
    val id: Int,
    val roundName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(roundName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class RoundContentCreator : Parcelable.Creator<RoundContent> {
        /**
         * A null name read from the parcel becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): RoundContent {
            return RoundContent(
                parcel.readInt(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<RoundContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR = RoundContentCreator()

        @JvmField val EMPTY = RoundContent(0, "")
    }

    /**
     * The result equals EMPTY under data-class equality, since both hold 0 and an empty name.
     */
    constructor() : this(0, "")
}
