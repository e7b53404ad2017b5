/*
 * Wraps a VbzNewsDetailContent for a web-content row. It writes the content with the content's own
 * writeToParcel and rebuilds it through VbzNewsDetailContent.CREATOR.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent

class VbzNewsDetailWebviewRow(
        @JvmField var detailContent: VbzNewsDetailContent = VbzNewsDetailContent()
): Parcelable, ViewMarker {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the content's fields are written, with no class name, so this class's CREATOR must
        // be the reader.
        detailContent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        // 0 means the row declares no special contents, such as file descriptors, in its
        // marshalled form.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzNewsDetailWebviewRow> {
        override fun createFromParcel(parcel: Parcel): VbzNewsDetailWebviewRow {
            return VbzNewsDetailWebviewRow(
                    VbzNewsDetailContent.CREATOR.createFromParcel(parcel)
                   )
        }

        override fun newArray(size: Int): Array<VbzNewsDetailWebviewRow?> {
            return arrayOfNulls(size)
        }
    }
}
