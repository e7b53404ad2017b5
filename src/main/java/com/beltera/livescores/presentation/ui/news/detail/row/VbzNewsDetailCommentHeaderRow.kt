/*
 * Bundles a comment content, a detail content and a logged-in flag into one parcelable row.
 * writeToParcel writes the three in that order, and createFromParcel reads them in the same order.
 * Each content CREATOR must consume exactly what its writeToParcel wrote, because no type tag
 * separates the parts.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsCommentContent
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent

class VbzNewsDetailCommentHeaderRow(
        @JvmField var commentContent: VbzNewsCommentContent = VbzNewsCommentContent(),
        @JvmField var detailContent: VbzNewsDetailContent= VbzNewsDetailContent(),
        @JvmField var isLogged : Boolean = false) : Parcelable, ViewMarker {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    commentContent.writeToParcel(parcel, flags)
        detailContent.writeToParcel(parcel,flags)
        // The flag goes out as an int, 1 or 0. The reader treats any non-zero value as true, so
        // true becomes 1 and reads back as true.
        parcel.writeInt(if (isLogged) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzNewsDetailCommentHeaderRow> {
        override fun createFromParcel(parcel: Parcel): VbzNewsDetailCommentHeaderRow {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the order
            // they were written. Reordering them would misread the parcel.
            return VbzNewsDetailCommentHeaderRow(VbzNewsCommentContent.CREATOR.createFromParcel(parcel), VbzNewsDetailContent.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VbzNewsDetailCommentHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}
