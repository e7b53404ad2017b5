/*
 * Parcelable reader comment. writeToParcel and the creator walk the fields in the same order, five
 * strings then two ints, so adding or moving a field needs the same change in both places.
 */
package com.beltera.livescores.domain.capabilities.news.vbz

import android.os.Parcel
import android.os.Parcelable

/**
 * A reader comment under an article. With noComments set it stands for the empty comment list,
 * text then holding the message to show; commentingOpen says whether new comments are accepted.
 */
data class VbzNewsCommentContent(
        @JvmField val username: String? = "",
        @JvmField val avatarUrl: String? = "",
        @JvmField val text: String? = "",
        @JvmField val date: String? = "",
        @JvmField val rating: String? = "",
        @JvmField val noComments: Boolean = false,
        @JvmField val commentingOpen: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzNewsCommentContent> = object : Parcelable.Creator<VbzNewsCommentContent> {
            // Reads in write order; each boolean comes back as true for any nonzero int, matching
            // the 1 or 0 written below.
            override fun createFromParcel(source: Parcel): VbzNewsCommentContent = VbzNewsCommentContent(
                    username = source.readString(),
                    avatarUrl = source.readString(),
                    text = source.readString(),
                    date = source.readString(),
                    rating = source.readString(),
                    noComments = source.readInt() != 0,
                    commentingOpen = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<VbzNewsCommentContent?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(avatarUrl)
        writeString(text)
        writeString(date)
        writeString(rating)
        // noComments is written first of the two ints and read first; swapping the order on only
        // one side would swap the two flags on the way back.
        writeInt(if (noComments) 1 else 0)
        writeInt(if (commentingOpen) 1 else 0)
        // Unit gives the with block the Unit return type of writeToParcel.
        Unit
    }

    override fun describeContents() = 0
}
