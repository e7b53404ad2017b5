/*
 * Holds a logged-in user's session details as nine values and writes them to a Parcel as strings.
 * The login provider is stored by its enum name. The CREATOR reads them back in the same order, so
 * any field added or reordered must be changed in writeToParcel and createFromParcel together.
 */
package com.beltera.vbz.user.domain.capabilities.login

import android.os.Parcel
import android.os.Parcelable
import app.vbz.login.model.VbzLoginProvider

class VbzSessionContent(
    val session: String,
    val status: String,
    val userId: String,
    val userName: String,
    val avatar: String,
    val reactions: String,
    val level: String,
    val points: String,
    val loginProvider: VbzLoginProvider
) : Parcelable {

    /**
     * Empty session: every string is empty and the provider is UNKNOWN.
     */
    constructor() : this(
        session = "",
        status = "",
        userId = "",
        userName = "",
        avatar = "",
        reactions = "",
        level = "",
        points = "",
        VbzLoginProvider.UNKNOWN
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(session)
        dest.writeString(status)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeString(avatar)
        dest.writeString(reactions)
        dest.writeString(level)
        dest.writeString(points)
        // The enum is stored by name and restored with valueOf, so renaming a VbzLoginProvider
        // constant makes valueOf throw IllegalArgumentException for data parcelled under the old
        // name.
        dest.writeString(loginProvider.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VbzSessionContent> {
            override fun createFromParcel(source: Parcel): VbzSessionContent {
                // Each readString must match the write order above; the !! calls throw if a null
                // string is read.
                return VbzSessionContent(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    VbzLoginProvider.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<VbzSessionContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
