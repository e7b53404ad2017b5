/*
 * Defines an empty Parcelable marker row: it has no state, so writing stores nothing and reading
 * yields a new instance.
 */
package com.evtedor.livescores.presentation.ui.shared.more.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class MoreRow() : Parcelable, ViewMarker {
    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MoreRow> {
        override fun createFromParcel(parcel: Parcel): MoreRow = MoreRow(parcel)

        override fun newArray(size: Int): Array<MoreRow?> = arrayOfNulls(size)
    }

}
