/*
 * Loads one NewsDetailContent identified by a uid and an entry string, as a Maybe.
 */
package app.network.api2

import app.news.detail2.NewsDetailContent
import io.reactivex.Maybe

interface EntryApi {
    fun getEntry(uid: String, entry: String): Maybe<NewsDetailContent>
}
