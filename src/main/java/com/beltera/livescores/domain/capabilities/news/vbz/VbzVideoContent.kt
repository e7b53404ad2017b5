/*
 * Carries a video item's six string fields and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them in that
 * same order, so the two must change together.
 */
package com.beltera.livescores.domain.capabilities.news.vbz

import android.os.Parcel
import android.os.Parcelable

data class VbzVideoContent(
        val uid: String = "",
        val picture: String = "",
        val title: String = " ",
        val date: String = "",
        val duration: String = "",
        val videoUrl: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzVideoContent> = object : Parcelable.Creator<VbzVideoContent> {
            override fun createFromParcel(source: Parcel): VbzVideoContent = VbzVideoContent(
                    uid = source.readString(),
                    picture = source.readString(),
                    title = source.readString(),
                    date = source.readString(),
                    duration = source.readString(),
                    videoUrl = source.readString()
            )

            // The returned array is filled with nulls, and the caller fills each slot.
            override fun newArray(size: Int): Array<VbzVideoContent?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
        writeString(picture)
        writeString(title)
        writeString(date)
        writeString(duration)
        writeString(videoUrl)
        // Unit makes the with block's result match writeToParcel's void return.
        Unit
    }

    override fun describeContents() = 0
}
