/*
 * Wraps one VbzNewsCommentContent for a single comment row and marshals it inline, handing both
 * directions to that content type.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsCommentContent

class VbzNewsDetailCommentRow(
        @JvmField var commentContent: VbzNewsCommentContent= VbzNewsCommentContent()
): Parcelable, ViewMarker{
        override fun writeToParcel(parcel: Parcel, flags: Int) {

        // No type tag precedes the content, so this class's CREATOR must do the reading. It passes
        // the parcel straight to VbzNewsCommentContent.CREATOR.
        commentContent.writeToParcel(parcel, flags)

        }

        override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VbzNewsDetailCommentRow> {
        override fun createFromParcel(parcel: Parcel): VbzNewsDetailCommentRow {
            return VbzNewsDetailCommentRow(commentContent = VbzNewsCommentContent.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VbzNewsDetailCommentRow?> {
            return arrayOfNulls(size)
        }
    }
}
