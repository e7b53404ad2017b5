/*
 * Queries NewsItem lists for services by name, by entity id, all, recent, by page number, or by a
 * range given as a minimum feed id and count. The page and range queries also come in forms scoped
 * to one entityId.
 */
package app.network.api2

import app.news.NewsItem
import io.reactivex.Maybe

interface ServiceApi {
    fun getServicesByName(serviceName: String): Maybe<List<NewsItem>>
    fun getServicesByEntity(entityId: String): Maybe<List<NewsItem>>
    fun getAllServices(): Maybe<List<NewsItem>>
    fun getServicesPage(page: Int): Maybe<List<NewsItem>>
    fun getEntityServicesPage(entityId: String, page: Int, pageSize: Int): Maybe<List<NewsItem>>
    fun getEntityServicesRange(
        entityId: String,
        minFeedId: Int,
        count: Int
    ): Maybe<List<NewsItem>>
    fun getServicesRange(minFeedId: Int, count: Int): Maybe<List<NewsItem>>
    fun getRecentServices(): Maybe<List<NewsItem>>
}
