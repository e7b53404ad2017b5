package app.news.feed

import app.explore.repo.Request
import app.network.api2.ServiceApi
import app.news.NewsItem
import io.reactivex.Observable

class NewsPageFetcher(private val repository: ServiceApi) : Request<List<NewsItem>> {

    /**
     * Start offset sent with a fixed page size of 15. Set it before execute.
     */
    var page = 0

    override fun execute(): Observable<List<NewsItem>> {
        return repository.getServicesRange(page, 15).toObservable()
    }
}
