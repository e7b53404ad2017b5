/*
 * getEntry ignores its arguments and returns Maybe.empty(), completing without any content.
 */
package app.network.api2

import app.news.detail2.NewsDetailContent
import io.reactivex.Maybe

class EntryApiImpl : EntryApi {
    override fun getEntry(uid: String, entry: String): Maybe<NewsDetailContent> {
        return Maybe.empty()
    }
}
