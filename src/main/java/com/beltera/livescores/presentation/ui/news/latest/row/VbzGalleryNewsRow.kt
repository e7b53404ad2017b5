/*
 * Represents a gallery item plus a seen flag as one row of the latest-news list, and flattens both
 * into a Parcel so the row can be rebuilt from it. writeToParcel and the CREATOR handle the same
 * two values in the same order: first the content as a nested Parcelable, then the flag as an int.
 */
package com.beltera.livescores.presentation.ui.news.latest.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent

class VbzGalleryNewsRow(
    @JvmField var galleryContent: VbzGalleryContent = VbzGalleryContent(),
    @JvmField var seen: Boolean = false
) : ViewMarker,
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(galleryContent, flags)
        // The flag is stored as 1 or 0; createFromParcel treats any non-zero int as true.
        dest.writeInt(if (seen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzGalleryNewsRow> = object : Parcelable.Creator<VbzGalleryNewsRow> {
            override fun createFromParcel(source: Parcel): VbzGalleryNewsRow {
                // Reads in write order. The !! makes a null content fail with an exception rather
                // than produce a row without content.
                return VbzGalleryNewsRow(
                    source.readParcelable<VbzGalleryContent>(VbzGalleryNewsRow::class.java.classLoader)!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VbzGalleryNewsRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
