/*
 * Pairs an int type with a VbzNewsDetailContent in one parcelable row. The int is written first,
 * followed by the content's own fields, and createFromParcel reads them back in that order.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent

class VbzNewsDetailRow(
    var type: Int = 0,
    @JvmField var detailContent: VbzNewsDetailContent = VbzNewsDetailContent()
): Parcelable, ViewMarker {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        detailContent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzNewsDetailRow> {
        override fun createFromParcel(parcel: Parcel): VbzNewsDetailRow {
            return VbzNewsDetailRow(
                parcel.readInt(),
                VbzNewsDetailContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VbzNewsDetailRow?> {
            return arrayOfNulls(size)
        }
    }
}
