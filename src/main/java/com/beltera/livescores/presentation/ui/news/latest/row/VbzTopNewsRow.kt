/*
 * Holds a top-news item and its seen flag as a latest-news row, parcelled as the nested content
 * followed by the flag as an int. Unlike the gallery and video rows, it has no defaults, so both
 * arguments must always be supplied.
 */
package com.beltera.livescores.presentation.ui.news.latest.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent

class VbzTopNewsRow(@JvmField var newsContent: VbzNewsContent, @JvmField var seen: Boolean) :
    ViewMarker, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(newsContent, flags)
        dest.writeInt(if (seen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzTopNewsRow> = object : Parcelable.Creator<VbzTopNewsRow> {
            override fun createFromParcel(source: Parcel): VbzTopNewsRow {
                // Reading must follow the write order (content, then flag); the !! throws if the
                // content was parcelled as null.
                return VbzTopNewsRow(source.readParcelable<VbzNewsContent>(VbzTopNewsRow::class.java.classLoader)!!, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<VbzTopNewsRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
