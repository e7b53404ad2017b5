/*
 * Carries a list of video links and a playback position through a Parcel. writeToParcel writes a
 * link count, then each link, then the position as a long. CREATOR reads the count, makes that
 * many readParcelable calls and reads the long last, so both sides must keep this order.
 */
package com.evtedor.editorial.detail.domain.video.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.video.data.VideoLink

data class VideoNewsArguments(
    val links: List<VideoLink>,
    val playbackPosition: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(links.size)
        links.forEach { link ->
            dest.writeParcelable(link, flags)
        }
        dest.writeLong(playbackPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoNewsArguments> = object : Parcelable.Creator<VideoNewsArguments> {
            override fun createFromParcel(source: Parcel): VideoNewsArguments {
                val size = source.readInt()
                val links = mutableListOf<VideoLink>()
                // Links are loaded with this class's class loader; a count of zero skips the loop
                // and gives an empty list.
                repeat(size) { links.add(source.readParcelable<VideoLink>(VideoNewsArguments::class.java.classLoader)) }

                return VideoNewsArguments(
                    links = links,
                    playbackPosition = source.readLong()
                )
            }

            override fun newArray(size: Int): Array<VideoNewsArguments?> = arrayOfNulls(size)
        }
    }
}
