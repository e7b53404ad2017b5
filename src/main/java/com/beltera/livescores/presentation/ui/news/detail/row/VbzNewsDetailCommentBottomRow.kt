/*
 * Has no data of its own, yet writes a single int so that it still round-trips through a Parcel
 * and comes back as a fresh instance.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class VbzNewsDetailCommentBottomRow() : Parcelable, ViewMarker {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzNewsDetailCommentBottomRow> {
        override fun createFromParcel(parcel: Parcel): VbzNewsDetailCommentBottomRow {
            // The value is read and discarded. Reading it keeps the parcel position in step with
            // the one int that writeToParcel wrote.
            parcel.readInt()
            return VbzNewsDetailCommentBottomRow()
        }

        override fun newArray(size: Int): Array<VbzNewsDetailCommentBottomRow?> {
            return arrayOfNulls(size)
        }
    }
}
