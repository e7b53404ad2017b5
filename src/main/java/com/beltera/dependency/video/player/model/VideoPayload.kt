/*
 * Carries video links, an optional start position, a thumbnail URL, fixture, competition and sport
 * ids and team ids through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together.
 */
package com.beltera.dependency.video.player.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.video.data.VideoLink

data class VideoPayload(
        val links: List<VideoLink> = emptyList(),
        val startPositionMs: Long? = null,
        val thumbnailImageUrl: String = "",
        val fixtureId: String = "",
        val competitionId: String = "",
        val sportId: String = "",
        val teamIds: List<String> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The link count goes first so the reader knows how many parcelables follow; two links
        // write 2, then two entries.
        dest.writeInt(links.size)
        links.forEach {
            dest.writeParcelable(it, flags)
        }
        // A 1/0 marker goes before the long so that a null position survives the round trip; null
        // writes only 0 and no long.
        if (startPositionMs != null) {
            dest.writeInt(1)
            dest.writeLong(startPositionMs)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(thumbnailImageUrl)
        dest.writeString(fixtureId)
        dest.writeString(competitionId)
        dest.writeString(sportId)
        dest.writeStringList(teamIds)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoPayload> = object : Parcelable.Creator<VideoPayload> {
            override fun createFromParcel(source: Parcel): VideoPayload {
                val size = source.readInt()
                val links = mutableListOf<VideoLink>()
                repeat(size) {
                    links.add(source.readParcelable<VideoLink>(VideoPayload::class.java.classLoader))
                }

                // Any nonzero marker means a long follows; 0 means none was written, so nothing
                // more is read for the position.
                val startPosition: Long? = if (source.readInt() != 0) {
                    source.readLong()
                } else {
                    null
                }

                // The strings are read in write order: thumbnail, fixture, competition, sport,
                // then the team id list.
                return VideoPayload(
                        links,
                        startPosition,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<VideoPayload?> = arrayOfNulls(size)
        }
    }
}
