/*
 * Describes a content item for a match: its type, language, country, title, image, and start, end
 * and expiry times. Every field except the type is kept as a string. It is written to and read
 * from a Parcel in one fixed order, with the type first as its enum ordinal. Reading back an item
 * whose fields are all blank returns the shared EMPTY instance instead of a new object.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcel
import android.os.Parcelable

class DaznContent : Parcelable {
    val type: ContentType
    val language: String
    val country: String
    val title: String
    val image: String
    val startTime: String
    val endTime: String
    val expireTime: String

    enum class ContentType {
        UNKNOWN,
        CATCH_UP,
        UP_COMING,
        LIVE,
        HIGHLIGHTS
    }

    constructor(
        type: ContentType,
        language: String,
        country: String,
        title: String,
        image: String,
        start: String,
        end: String,
        expire: String
    ) {
        this.type = type
        this.language = language
        this.country = country
        this.title = title
        this.image = image
        this.startTime = start
        this.endTime = end
        this.expireTime = expire
    }

    /**
     * The type is written first as its ordinal, and createFromParcel reads the fields back in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type.ordinal)
        dest.writeString(language)
        dest.writeString(country)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(expireTime)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<DaznContent> {
            override fun createFromParcel(parcel: Parcel): DaznContent {
                // An UNKNOWN type with every string empty maps to EMPTY, so callers get the shared
                // instance; strings that come back null count as empty here.
                return parcel.run {
                    DaznContent(
                            ContentType.values()[readInt()],
                            readString() ?: "",
                            readString() ?: "",
                            readString() ?: "",
                            readString() ?: "",
                            readString() ?: "",
                            readString() ?: "",
                            readString() ?: ""
                    )
                }.let { if (it.type == ContentType.UNKNOWN && it.language.isEmpty() && it.country.isEmpty() && it.title.isEmpty() && it.image.isEmpty()
                        && it.startTime.isEmpty() && it.endTime.isEmpty() && it.expireTime.isEmpty()) EMPTY else it }
            }

            override fun newArray(size: Int): Array<DaznContent?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val EMPTY = DaznContent(ContentType.UNKNOWN, "", "", "", "", "", "", "")
    }

    /**
     * Builds the same blank values as EMPTY but as a separate instance, so an identity check
     * against EMPTY fails for it.
     */
    constructor() : this(ContentType.UNKNOWN, "", "", "", "", "", "", "")
}
