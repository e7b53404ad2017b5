/*
 * Holds only an int type and marshals it as that single int, so a title row round-trips through a
 * Parcel with its type intact.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class VbzNewsDetailTitleRow(@JvmField var type: Int = 0) : Parcelable, ViewMarker {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzNewsDetailTitleRow> {
        override fun createFromParcel(parcel: Parcel): VbzNewsDetailTitleRow {
            // The only value in the row. For example, type 3 is written as 3 and rebuilt as
            // VbzNewsDetailTitleRow(3).
            return VbzNewsDetailTitleRow(parcel.readInt())
        }

        override fun newArray(size: Int): Array<VbzNewsDetailTitleRow?> {
            return arrayOfNulls(size)
        }
    }
}
