/*
 * Pairs a group id with its name and carries them through a Parcel as an int, then a string.
 * GroupContentCreator, exposed as CREATOR, reads them back in that order.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcel
import android.os.Parcelable

data class GroupContent(
    val id: Int,
    val groupName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(groupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GroupContentCreator : Parcelable.Creator<GroupContent> {
        /**
         * A null name read from the parcel becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): GroupContent {
            return GroupContent(
                parcel.readInt(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<GroupContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR = GroupContentCreator()

        @JvmField val EMPTY = GroupContent(0, "")
    }

    /**
     * The result equals EMPTY under data-class equality, since both hold 0 and an empty name.
     */
    constructor() : this(0, "")
}
