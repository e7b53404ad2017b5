/*
 * Carries the in-app update dialog's text, mandatory flag and update type through a Parcel.
 * writeToParcel and the Parcel constructor must use the same order: description, ctaText, an int
 * for mandatory, then the enum name.
 */
package com.nornera.dependency.forced.update.data

import android.os.Parcel
import android.os.Parcelable
import app.consent.state2.ConsentCategory

class InAppUpdateDialogConfig(
    val description: String,
    val ctaText: String,
    val mandatory: Boolean,
    val updateType: ConsentCategory
) : Parcelable {
    /**
     * readString()!! throws if a string was written as null. valueOf throws if the stored name is
     * not a ConsentCategory constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        ConsentCategory.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(ctaText)
        // The boolean is written as 1 or 0; on reading, any non-zero int means true.
        parcel.writeInt(if (mandatory) 1 else 0)
        parcel.writeString(updateType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InAppUpdateDialogConfig> {
        override fun createFromParcel(parcel: Parcel): InAppUpdateDialogConfig {
            return InAppUpdateDialogConfig(parcel)
        }

        override fun newArray(size: Int): Array<InAppUpdateDialogConfig?> {
            return arrayOfNulls(size)
        }
    }
}
