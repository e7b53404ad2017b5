/*
 * Wraps one VbzArticleContent so the article row can travel in a Parcel. Both directions delegate
 * to the content type: writeToParcel calls the content's own writer, and the CREATOR rebuilds the
 * content through VbzArticleContent.CREATOR.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.beltera.livescores.domain.capabilities.news.vbz.VbzArticleContent

class VbzNewsDetailArticleRow(
    @JvmField var vbzArticleContent: VbzArticleContent
): Parcelable, ViewMarker {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class name goes in ahead of the content's fields, so only this class's CREATOR can
        // read the bytes back.
        vbzArticleContent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzNewsDetailArticleRow> {
        override fun createFromParcel(parcel: Parcel): VbzNewsDetailArticleRow {
            return VbzNewsDetailArticleRow(VbzArticleContent.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VbzNewsDetailArticleRow?> {
            return arrayOfNulls(size)
        }
    }
}
