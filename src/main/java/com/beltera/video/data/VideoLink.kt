/*
 * A video stream address with its bitrate, parcelled as the URL string followed by the bitrate
 * int; as a data class it gets value equality over both fields.
 */
package com.beltera.video.data

import android.os.Parcel
import android.os.Parcelable

data class VideoLink(val url: String, val bitrate: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(bitrate)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoLink> {
            // Reads the URL, then the bitrate, matching the write order; the !! throws on a null
            // URL.
            override fun createFromParcel(source: Parcel): VideoLink {
                return VideoLink(
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<VideoLink?> {
                return arrayOfNulls(size)
            }

        }
    }
}
