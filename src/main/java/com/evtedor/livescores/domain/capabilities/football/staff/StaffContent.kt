/*
 * Carries a football staff member's id, uuid, name, position and age between Android components in
 * a Parcel. writeToParcel writes the five fields in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package com.evtedor.livescores.domain.capabilities.football.staff

import android.os.Parcel
import android.os.Parcelable

data class StaffContent(var id: Int = 0,
                        var uuid: String = "",
                        var name: String = "",
                        var position: StaffPosition = StaffPosition.UNDEFINED,
                        var age: Int = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(uuid)
        dest.writeString(name)
        // Position is sent as its ordinal (COACH 0, UNDEFINED 1), so reordering StaffPosition
        // changes how an already written value decodes.
        dest.writeInt(position.ordinal)
        dest.writeInt(age)
    }

    enum class StaffPosition {
        COACH, UNDEFINED
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffContent> = object : Parcelable.Creator<StaffContent> {
            override fun createFromParcel(source: Parcel): StaffContent = StaffContent(
                    source.readInt(),
                    source.readString() ?: "",
                    source.readString() ?: "",
                    StaffPosition.values()[source.readInt()],
                    source.readInt()
            )
            override fun newArray(size: Int): Array<StaffContent?> = arrayOfNulls(size)
        }
    }
}
