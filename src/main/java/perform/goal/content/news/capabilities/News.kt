/*
 * Holds a news article as a data class with a default for every field and makes it Parcelable by
 * hand. writeToParcel writes the fields in one fixed order, and CREATOR reads them back in that
 * same order, so any change to the field list must change both.
 */
package perform.goal.content.news.capabilities

import android.os.Parcel
import android.os.Parcelable
import app.article.type.ArticleType
import org.joda.time.DateTime

/**
 * A news article of the editorial feed: texts and links, publication and update dates, its type
 * and the ids of what it is about. The match page carries one; the next-article prompt shows its
 * title.
 */
data class News(
    val id: String = "",
    val uuid: String = "",
    val title: String = "",
    val teaser: String = "",
    val body: String = "",
    val url: String = "",
    val shareUrl: String = "",
    val imageUrl: String = "",
    val thumbnailUrl: String = "",
    val category: String = "",
    val author: String = "",
    val publishDate: DateTime = DateTime(0),
    val videoUrl: String? = null,
    val galleryUrl: String? = null,
    val source: String = "",
    val tags: List<String> = emptyList(),
    val relatedIds: List<String> = emptyList(),
    val type: ArticleType = ArticleType.UNKNOWN,
    val competitionIds: List<String> = emptyList(),
    val teamIds: List<String> = emptyList(),
    val updateDate: DateTime = DateTime(0),
    val language: String = "",
    val sponsor: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The eleven non-null text fields go first as a block, which createFromParcel reads back
        // with List(11); adding a text here needs that count changed too.
        listOf(id, uuid, title, teaser, body, url, shareUrl, imageUrl, thumbnailUrl, category, author)
            .forEach { dest.writeString(it) }
        // Dates travel as epoch milliseconds only, so a read-back DateTime has the same instant
        // but the default time zone.
        dest.writeLong(publishDate.millis)
        dest.writeString(videoUrl)
        dest.writeString(galleryUrl)
        dest.writeString(source)
        dest.writeStringList(tags)
        dest.writeStringList(relatedIds)
        // The type is stored by its enum position, so reordering or inserting ArticleType
        // constants changes what an already written parcel reads back as.
        dest.writeInt(type.ordinal)
        dest.writeStringList(competitionIds)
        dest.writeStringList(teamIds)
        dest.writeLong(updateDate.millis)
        dest.writeString(language)
        dest.writeString(sponsor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<News> {
            // Read in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): News {
                // A null text read back becomes an empty string, matching the defaults; the
                // nullable video, gallery and sponsor fields are read without that fallback.
                val texts = List(11) { parcel.readString() ?: "" }
                return News(
                    texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], texts[8],
                    texts[9], texts[10],
                    DateTime(parcel.readLong()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.createStringArrayList() ?: emptyList(),
                    parcel.createStringArrayList() ?: emptyList(),
                    ArticleType.values()[parcel.readInt()],
                    parcel.createStringArrayList() ?: emptyList(),
                    parcel.createStringArrayList() ?: emptyList(),
                    DateTime(parcel.readLong()),
                    parcel.readString() ?: "",
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
        }
    }
}
