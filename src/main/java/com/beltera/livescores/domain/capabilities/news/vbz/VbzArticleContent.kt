/*
 * Parcelable wrapper for one HTML block of an article; the parcel holds the single htmlBody
 * string, which writeToParcel writes and the creator reads back in the same slot.
 */
package com.beltera.livescores.domain.capabilities.news.vbz

import android.os.Parcel
import android.os.Parcelable

/**
 * One block of a news article, as HTML.
 */
data class VbzArticleContent(
        @JvmField val htmlBody: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzArticleContent> = object : Parcelable.Creator<VbzArticleContent> {
            override fun createFromParcel(source: Parcel): VbzArticleContent = VbzArticleContent(
                    htmlBody = source.readString()
            )

            override fun newArray(size: Int): Array<VbzArticleContent?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(htmlBody)
        // Unit makes the with block return Unit, matching the return type of writeToParcel.
        Unit
    }

    override fun describeContents() = 0
}
