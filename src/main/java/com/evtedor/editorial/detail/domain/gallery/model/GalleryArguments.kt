/*
 * Packs a gallery id and an image index into a Parcel and rebuilds them through CREATOR, which
 * reads the string before the int just as writeToParcel writes them.
 */
package com.evtedor.editorial.detail.domain.gallery.model

import android.os.Parcel
import android.os.Parcelable

data class GalleryArguments(
    val galleryId: String = "",
    val currentImageIndex: Int = -1
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(galleryId)
        dest.writeInt(currentImageIndex)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GalleryArguments> = object : Parcelable.Creator<GalleryArguments> {
            // Swapping the read order here without changing writeToParcel would misread the
            // stream.
            override fun createFromParcel(source: Parcel) = GalleryArguments(source.readString(), source.readInt())

            override fun newArray(size: Int): Array<GalleryArguments?> = arrayOfNulls(size)
        }
    }
}
