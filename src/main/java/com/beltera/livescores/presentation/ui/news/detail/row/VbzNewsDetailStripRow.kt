/*
 * Parcelable sponsor strip row. The fields are written as eight strings in declaration order and
 * read back in that order by the creator. Non-null fields are restored with orEmpty, so a null
 * read from the parcel becomes an empty string, while url and urlText stay nullable and keep a
 * null through the round trip.
 */
package com.beltera.livescores.presentation.ui.news.detail.row

import android.os.Parcel
import android.os.Parcelable

/**
 * A sponsor strip shown with an article: copy and caption texts with their colours (colour strings
 * such as "#FFFFFF"), an image, the sponsor link and its text, and the strip background colour.
 */
data class VbzNewsDetailStripRow(
        @JvmField val copy: String = "",
        @JvmField val copyColor: String = "",
        @JvmField val caption: String = "",
        @JvmField val captionColor: String = "",
        @JvmField val imageUrl: String = "",
        @JvmField val url: String? = "",
        @JvmField val urlText: String? = "",
        @JvmField val containerColor: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzNewsDetailStripRow> = object : Parcelable.Creator<VbzNewsDetailStripRow> {
            // Reading order must equal the write order below; a mismatch shifts every later string
            // into the wrong field, e.g. swapping caption and captionColor would put the colour
            // string into the caption.
            override fun createFromParcel(source: Parcel): VbzNewsDetailStripRow = VbzNewsDetailStripRow(
                    copy = source.readString().orEmpty(),
                    copyColor = source.readString().orEmpty(),
                    caption = source.readString().orEmpty(),
                    captionColor = source.readString().orEmpty(),
                    imageUrl = source.readString().orEmpty(),
                    url = source.readString(),
                    urlText = source.readString(),
                    containerColor = source.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<VbzNewsDetailStripRow?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(copy)
        writeString(copyColor)
        writeString(caption)
        writeString(captionColor)
        writeString(imageUrl)
        // url and urlText may be null; writeString accepts null and readString returns it as null.
        writeString(url)
        writeString(urlText)
        writeString(containerColor)
        Unit
    }

    override fun describeContents() = 0
}
