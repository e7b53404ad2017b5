/*
 * Holds a news article's detail fields and turns them into an Android Parcel and back, so the
 * object can be passed between components. writeToParcel writes each field in a fixed sequence,
 * and the CREATOR's createFromParcel reads them back in exactly that sequence. Any field that is
 * added, removed or reordered must therefore change on both sides together. Nullable lists and
 * strip rows are preceded by an int flag: 0 means null, and 1 means the value follows.
 */
package com.beltera.livescores.domain.capabilities.news.vbz

import android.os.Parcel
import android.os.Parcelable
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailStripRow
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import org.joda.time.DateTime

data class VbzNewsDetailContent(
        val uid: String? = "",
        val title: String? = "",
        val picture: String? = "",
        val article: List<VbzArticleContent>? = emptyList(),
        val embed: Boolean = false,
        val logo: String? = "",
        val date: String? =  "",
        val datePublished: DateTime? = DateTime(),
        val reactions: String? = "",
        val commentsNote: String? = "",
        val author: String? = "",
        val category: String? = "",
        val relatedVbzNewsContents: List<VbzNewsContent>? = emptyList(),
        val previousUid: String? = "",
        val nextUid: String? = "",
        val shareURL: String = "",
        var stripRowHeader: VbzNewsDetailStripRow? = null,
        var stripRowCommenting: VbzNewsDetailStripRow? = null,
        val isBettingArticle : Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VbzNewsDetailContent> = object : Parcelable.Creator<VbzNewsDetailContent> {
            // Each takeIf reads and consumes a presence flag. A 0 flag yields null and reads
            // nothing more for that field, which keeps later fields aligned.
            override fun createFromParcel(source: Parcel): VbzNewsDetailContent = VbzNewsDetailContent(
                    uid = source.readString(),
                    title = source.readString(),
                    picture = source.readString(),
                    article = source.takeIf { it.readInt() != 0 }
                            ?.let { source.readInt().let { size -> ArrayList<VbzArticleContent>(size).apply { for (i in 0..size - 1) add(VbzArticleContent.CREATOR.createFromParcel(source)) } } },
                    embed = source.readInt() != 0,
                    logo = source.readString(),
                    date = source.readString(),
                    datePublished = source.readSerializable() as DateTime?,
                    reactions = source.readString(),
                    commentsNote = source.readString(),
                    author = source.readString(),
                    category = source.readString(),
                    relatedVbzNewsContents = source.takeIf { it.readInt() != 0 }
                            ?.let { source.readInt().let { size -> ArrayList<VbzNewsContent>(size).apply { for (i in 0..size - 1) add(source.readParcelable<VbzNewsContent>(VbzNewsDetailContent::class.java.classLoader)) } } },
                    previousUid = source.readString(),
                    nextUid = source.readString(),
                    shareURL = source.readString(),
                    stripRowHeader = source.takeIf { it.readInt() != 0 }
                            ?.let { VbzNewsDetailStripRow.CREATOR.createFromParcel(source) },
                    stripRowCommenting = source.takeIf { it.readInt() != 0 }
                            ?.let { VbzNewsDetailStripRow.CREATOR.createFromParcel(source) },
                    isBettingArticle = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<VbzNewsDetailContent?> = arrayOfNulls(size)
        }
    }

    /**
     * The with block ends in Unit so that its expression result matches the void return of
     * writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
        writeString(title)
        writeString(picture)
        if (article == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(article.size)
            // Items are written without a class name, to match the direct CREATOR call on the read
            // side.
            article.forEach { it.writeToParcel(this, flags) }
        }
        // Booleans travel as ints, 1 for true and 0 for false, and reading treats any non-zero
        // value as true.
        writeInt((if (embed) 1 else 0))
        writeString(logo)
        writeString(date)
        writeSerializable(datePublished)
        writeString(reactions)
        writeString(commentsNote)
        writeString(author)
        writeString(category)
        if (relatedVbzNewsContents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(relatedVbzNewsContents.size)
            relatedVbzNewsContents.forEach { writeParcelable(it, flags) }
        }
        writeString(previousUid)
        writeString(nextUid)
        writeString(shareURL)
        if (stripRowHeader == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The safe call is needed because a mutable var cannot be smart-cast after the null
            // check above.
            stripRowHeader?.writeToParcel(this, flags)
        }
        if (stripRowCommenting == null) {
            writeInt(0)
        } else {
            writeInt(1)
            stripRowCommenting?.writeToParcel(this, flags)
        }
        writeInt((if (isBettingArticle) 1 else 0))
        Unit
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0
}
