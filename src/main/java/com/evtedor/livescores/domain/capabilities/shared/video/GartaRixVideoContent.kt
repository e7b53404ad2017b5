/*
 * Holds one video's metadata and its list of VideoLink entries as a Parcelable NavigationTarget.
 * writeToParcel writes each field in declaration order, with the links written as a count followed
 * by each link. ParcelCreator, reached through CREATOR, reads them back in that same order.
 */
package com.evtedor.livescores.domain.capabilities.shared.video

import android.os.Parcel
import android.os.Parcelable
import com.beltera.video.data.VideoLink
import app.feature.nav.NavigationTarget

data class GartaRixVideoContent(
    val id: String,
    val title: String,
    val durationSeconds: Int,
    val thumbnailUrl: String,
    val keywords: List<String>,
    val competitionIds: List<String>,
    val links: List<VideoLink>,
    val fixtureId: String,
    val sportId: String,
    val teamIds: List<String>
) : Parcelable, NavigationTarget {
    /**
     * Fills every field with an empty string, zero or an empty list.
     */
    constructor() : this("", "", 0, "", listOf(), listOf(), listOf(), "", "", listOf())

    companion object {
        // Exposed as a static field through @JvmField so Android can find the creator by
        // reflection.
        @JvmField
        val CREATOR: Parcelable.Creator<GartaRixVideoContent> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GartaRixVideoContent> {
        override fun createFromParcel(parcel: Parcel): GartaRixVideoContent {
            return GartaRixVideoContent(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.createStringArrayList() ?: arrayListOf(),
                mutableListOf<VideoLink>().also {
                    // The count written by writeToParcel is read once to set the loop range. For
                    // example, two links give a count of 2 followed by two parcelables, so this
                    // loop runs twice and consumes both before fixtureId is read.
                    for (i in 0 until parcel.readInt()) {
                        // Uses this class's loader so the VideoLink class can be resolved. The !!
                        // throws if a stored link was null.
                        it.add(parcel.readParcelable<VideoLink>(GartaRixVideoContent::class.java.classLoader)!!)
                    }
                },
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.createStringArrayList() ?: arrayListOf()
            )
        }

        override fun newArray(size: Int): Array<GartaRixVideoContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeInt(durationSeconds)
        out.writeString(thumbnailUrl)
        out.writeStringList(keywords)
        out.writeStringList(competitionIds)
        // The size is written first so the reader knows how many parcelables to read before the
        // next string fields.
        out.writeInt(links.size)
        for (link in links) {
            out.writeParcelable(link, flags)
        }
        out.writeString(fixtureId)
        out.writeString(sportId)
        out.writeStringList(teamIds)
    }
}
