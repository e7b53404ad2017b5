/*
 * Holds a gallery's uid, title, cover picture, picture count text and picture list as one
 * Parcelable value. writeToParcel writes the fields in declaration order and CREATOR reads them
 * back into a copy, replacing any null it reads with an empty value.
 */
package com.evtedor.livescores.domain.capabilities.news.vbz

import android.os.Parcel
import android.os.Parcelable

data class VbzGalleryContent(
    val uid: String = "",
    val title: String = "",
    val picture: String = "",
    val numberPicture: String = "",
    val pictures: List<String> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VbzGalleryContent> {
            override fun createFromParcel(parcel: Parcel): VbzGalleryContent {
                // This local extension turns a null string into an empty one so every String field
                // stays non-null. The pictures argument uses the standard List orEmpty instead,
                // because this one accepts only String?.
                fun String?.orEmpty(): String {
                    if (this == null) {
                        return ""
                    }
                    return this
                }
                // The fields are read in the same order writeToParcel writes them: uid, title,
                // picture, numberPicture, pictures. Reordering either side mixes up the fields.
                return VbzGalleryContent(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.createStringArrayList().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<VbzGalleryContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(title)
        dest.writeString(picture)
        dest.writeString(numberPicture)
        // writeStringList writes the element count and then each string, which
        // createStringArrayList reads back as one list.
        dest.writeStringList(pictures)
    }
}
