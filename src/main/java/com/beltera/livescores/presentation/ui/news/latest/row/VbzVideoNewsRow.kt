/*
 * Holds a video item and its seen flag as a latest-news row. Unlike the other rows, the content is
 * written inline through its own writeToParcel instead of through writeParcelable, so no type name
 * goes into the Parcel.
 */
package com.beltera.livescores.presentation.ui.news.latest.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.beltera.livescores.domain.capabilities.news.vbz.VbzVideoContent

class VbzVideoNewsRow(
    @JvmField var videoContent: VbzVideoContent = VbzVideoContent(),
    @JvmField var seen: Boolean = false
) : ViewMarker,
    Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the content is inline, the reader must already know its type, which is why
        // createFromParcel calls VbzVideoContent.CREATOR directly; the two sides must change
        // together.
        videoContent.writeToParcel(dest, flags)
        dest.writeInt(if (seen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzVideoNewsRow> = object : Parcelable.Creator<VbzVideoNewsRow> {
            override fun createFromParcel(source: Parcel): VbzVideoNewsRow {
                // The seen int is read only after the content has consumed its own fields, so this
                // works only if VbzVideoContent reads back exactly what it wrote.
                return VbzVideoNewsRow(VbzVideoContent.CREATOR.createFromParcel(source), source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<VbzVideoNewsRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
