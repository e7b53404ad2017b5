/*
 * Records the uids of seen galleries, seen videos and read articles as three string sets in
 * SharedPreferences and answers lookups against them. Each mark method copies the stored set, adds
 * the uid and writes the whole set back with apply, which saves it asynchronously.
 */
package vbz.seen

import android.content.SharedPreferences
import java.util.HashSet

class SeenContentPreferences(private val sharedPreferences: SharedPreferences) : SeenContentStore {
    fun markGalleryAsSeen(galleryUid: String) =
        with(sharedPreferences) {
            // A copy is taken because SharedPreferences does not allow changing the set instance
            // that getStringSet returns. Adding a uid that is already present leaves the set
            // unchanged.
            val galleryIds = copyStringSet(sharedPreferences, SEEN_GALLERY)
            galleryIds?.add(galleryUid)
            edit()
                .putStringSet(SEEN_GALLERY, galleryIds)
                .apply()
        }

    fun markVideoAsSeen(videoUid: String) {
        val videoIds = copyStringSet(sharedPreferences, SEEN_VIDEO)
        videoIds?.add(videoUid)
        sharedPreferences.edit().putStringSet(SEEN_VIDEO, videoIds).apply()
    }

    /**
     * Falls back to an empty HashSet when the key is absent, so the first mark for a key starts
     * from an empty set.
     */
    fun copyStringSet(preferences: SharedPreferences, preferenceKey: String): MutableSet<String>? =
        preferences.getStringSet(preferenceKey, HashSet())?.toMutableSet()

    /**
     * Reads the stored set without copying because it only checks membership.
     */
    fun isArticleRead(articleUid: String): Boolean =
        with(sharedPreferences.getStringSet(READ_ARTICLE, HashSet())) {
            this?.contains(articleUid) ?: false
        }

    /**
     * Records an opened article, so its row is drawn as read.
     */
    fun addNewsArticleUid(articleUid: String) {
        val articleIds = copyStringSet(sharedPreferences, READ_ARTICLE)
        articleIds?.add(articleUid)
        sharedPreferences.edit().putStringSet(READ_ARTICLE, articleIds).apply()
    }

    /**
     * True when the uid is among the read articles, seen galleries or seen videos.
     */
    fun isContentSeen(uid: String): Boolean =
        listOf(READ_ARTICLE, SEEN_GALLERY, SEEN_VIDEO).any { copyStringSet(sharedPreferences, it)?.contains(uid) ?: false }

    companion object {
        const val SEEN_VIDEO = "Vbz_Seen_Video"
        const val SEEN_GALLERY = "Vbz_Seen_Gallery"
        const val READ_ARTICLE = "Vbz_Read_Article"
    }
}
