package com.evtedor.livescores.domain.capabilities.news.vbz

import android.os.Parcel
import android.os.Parcelable

/**
 * One news article as lists and the article screen show it. Every field is text and defaults to
 * empty, so VbzNewsContent() is the "no article" value and VbzNewsContent(uid) an article known
 * only by its uid. webUrl, when set, is a web page shown instead of the article.
 */
data class VbzNewsContent(
    @JvmField val uid: String = "",
    @JvmField val matchId: String = "",
    @JvmField val commentsNumber: String = "",
    @JvmField val title: String = "",
    @JvmField val category: String = "",
    @JvmField val flag: String = "",
    @JvmField val publishTime: String = "",
    @JvmField val picture: String = "",
    @JvmField val competitionId: String = "",
    @JvmField val teamId: String = "",
    @JvmField val webUrl: String = "",
    @JvmField val webViewTitle: String = "",
    @JvmField val backgroundColor: String = ""
) : Parcelable {

    /**
     * Writes all thirteen strings in declaration order. CREATOR reads them back by position, so
     * adding, removing or reordering a field must change both in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(matchId)
        dest.writeString(commentsNumber)
        dest.writeString(title)
        dest.writeString(category)
        dest.writeString(flag)
        dest.writeString(publishTime)
        dest.writeString(picture)
        dest.writeString(competitionId)
        dest.writeString(teamId)
        dest.writeString(webUrl)
        dest.writeString(webViewTitle)
        dest.writeString(backgroundColor)
    }

    /**
     * Nothing written here is a file descriptor, so there are no content flags to report.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VbzNewsContent> {
            // Read in the order writeToParcel writes; a null string reads back as "".
            override fun createFromParcel(parcel: Parcel): VbzNewsContent = VbzNewsContent(
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<VbzNewsContent?> = arrayOfNulls(size)
        }
    }
}
