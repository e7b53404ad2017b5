/*
 * Wraps a VbzNewsContent for a related-news row. Unlike the other rows, it writes the content with
 * writeParcelable, which records the class name ahead of the data.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent

class VbzRelatedNewsRow(@JvmField var relatedNewsContent: VbzNewsContent = VbzNewsContent()) : Parcelable, ViewMarker {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(relatedNewsContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzRelatedNewsRow> {
        override fun createFromParcel(parcel: Parcel): VbzRelatedNewsRow {
            return VbzRelatedNewsRow(
                parcel.readParcelable(VbzRelatedNewsRow::class.java.classLoader)
            )
        }

        /**
         * Returns an array of size null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<VbzRelatedNewsRow?> = arrayOfNulls(size)
    }
}
