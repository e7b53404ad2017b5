/*
 * Feeds an autocomplete dropdown with football and basketball search suggestions. The Filter
 * configures both search requests with the typed text, zips their results into one ExploreContent,
 * and ExploreResultsMapper flattens that into SearchResultContent rows; publishResults then swaps
 * them into items on the UI thread. Each row's ContentType ordinal is both its view type and the
 * key into viewFactories, whose delegate inflates the row and receives autoCompleteListener. The
 * setFav methods reach into those same delegates registered in init to update favourite ids.
 */
package app.explore.autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.collection.LongSparseArray
import androidx.collection.set
import app.explore.autocomplete.delegate.AutoCompleteDelegate
import app.explore.autocomplete.delegate.BasketCompetitionAutocompleteDelegate
import app.explore.autocomplete.delegate.BasketMatchAutocompleteDelegate
import app.explore.autocomplete.delegate.BasketPlayerAutocompleteDelegate
import app.explore.autocomplete.delegate.BasketTeamAutocompleteDelegate
import app.explore.autocomplete.delegate.FootCompetitionAutocompleteDelegateAdapter
import app.explore.autocomplete.delegate.FootMatchAutocompleteDelegateAdapter
import app.explore.autocomplete.delegate.PlayerAutocompleteDelegate
import app.explore.autocomplete.delegate.TeamAutocompleteDelegate
import app.content.request.ExploreContentRequest
import app.explore.content.SearchResultContent
import app.retry.RetryPolicy
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions

/**
 * language and country are copied onto both requests on every filter pass; context supplies the
 * layout inflater for getView and is handed to every delegate.
 */
class AutoCompleteAdapter(
    val language: String?,
    val country: String?,
    val autoCompleteListener: AutoCompleteListener,
    val context: Context
) : BaseAdapter(), Filterable {
    /**
     * Football search request; performFiltering overwrites its language, country and query before
     * each execute, so it is shared mutable state guarded by the adapter's monitor.
     */
    var searchTask: ExploreContentRequest? = null
    /**
     * Basketball suggestions; while it is null only the football search runs.
     */
    var basketSearchTask: app.explore.repo.basket.ExploreContentRequest? = null
    /**
     * Rows currently shown; replaced only by publishResults, and left unchanged when a pass finds
     * no rows.
     */
    private var items: List<SearchResultContent> = arrayListOf()

    /**
     * Keyed by ContentType ordinal; each key holds the delegate that inflates and binds rows of
     * that type.
     */
    private var viewFactories: LongSparseArray<AutoCompleteDelegate> = LongSparseArray()

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun getCount() = items.size

    override fun getFilter() = filter

    override fun getItem(position: Int): Any = items[position]

    /**
     * The ordinal doubles as the view type; ListView expects values from 0 up to getViewTypeCount
     * minus one.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * Looks up the delegate by the row's ordinal; if none is registered for it, the recycled
     * convertView, possibly null, is returned as is.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return viewFactories[getItemViewType(position).toLong()]?.getView(position, convertView, parent, inflater, items[position], autoCompleteListener) ?: convertView
    }

    /**
     * Equals the number of registered delegates, which is eight after init.
     */
    override fun getViewTypeCount(): Int = viewFactories.size()

    /**
     * Ids are positions, so a row gets a different id when a new result list moves it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The favourite ids below decide which suggestion rows show a filled star; type names the
     * delegate that draws those rows.
     */
    fun setFavCompetitionIds(ids: List<String>, type: SearchResultContent.ContentType) {
        (viewFactories[type.ordinal.toLong()] as FootCompetitionAutocompleteDelegateAdapter).favouriteIds = ids
    }

    /**
     * As in each setter here, type must key a delegate of the cast class, or the cast throws; this
     * one hands the delegate a new mutable copy of ids.
     */
    fun setFavTeamIds(ids: List<String>, type: SearchResultContent.ContentType) {
        (viewFactories[type.ordinal.toLong()] as TeamAutocompleteDelegate).favouriteTeamIds = ids.toMutableList()
    }

    fun setFavMatchIds(ids: List<String>, type: SearchResultContent.ContentType) {
        (viewFactories[type.ordinal.toLong()] as FootMatchAutocompleteDelegateAdapter).favouriteIds = ids
    }

    fun setFavBasketCompetitionUuids(ids: List<String>, type: SearchResultContent.ContentType) {
        (viewFactories[type.ordinal.toLong()] as BasketCompetitionAutocompleteDelegate).favoriteIds = ids.toMutableList()
    }

    fun setFavBasketTeamUuids(ids: List<String>, type: SearchResultContent.ContentType) {
        (viewFactories[type.ordinal.toLong()] as BasketTeamAutocompleteDelegate).favoriteTeamIds = ids
    }

    fun setFavBasketMatchUuids(ids: List<String>, type: SearchResultContent.ContentType) {
        (viewFactories[type.ordinal.toLong()] as BasketMatchAutocompleteDelegate).favoriteIds = ids.toMutableList()
    }

    private val filter = object : Filter() {
        // Android calls this on a worker thread; a null constraint returns empty results with
        // count zero, which publishResults treats as no match.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (constraint != null) {
                val term = constraint.toString()
                val resultsContent = ArrayList<SearchResultContent>()
                // The lock keeps two passes from rewriting the shared request objects at once;
                // each pass sets its query and executes inside the same block.
                synchronized(this@AutoCompleteAdapter) {
                    // An error from the football request becomes EMPTY_CONTENT, so a failure gives
                    // an empty half instead of ending the pass.
                    val searchObservable = searchTask?.apply {
                        this.language = this@AutoCompleteAdapter.language
                        this.country = this@AutoCompleteAdapter.country
                        this.query = term
                    }?.execute()?.onErrorReturn(EmptyExploreContentFunction)

                    // With no basketball request, a single EMPTY_CONTENT takes its place so the
                    // zip can still pair it with the football result.
                    val defaultObservable: Observable<ExploreContent> = basketSearchTask?.apply {
                        this.languageCode = this@AutoCompleteAdapter.language
                        this.countryCode = this@AutoCompleteAdapter.country
                        this.query = term
                    }?.execute()?.onErrorReturn(EmptyExploreContentFunction) ?: Observable.just(ExploreContent.EMPTY_CONTENT)

                    // The zip waits for both searches and merges football and basketball content.
                    // If the search observable is null, zip throws here.
                    Observable.zip(
                        searchObservable,
                        defaultObservable,
                        BiFunction<ExploreContent, ExploreContent, ExploreContent> { searchContent, basketContent -> ExploreContentMerger.instance.apply(searchContent, basketContent) as ExploreContent }
                    ).retryWhen(RetryPolicy(1,3))
                        .subscribe(
                            ExploreResultsMapper(resultsContent),
                            IgnoreErrorFunction,
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        )
                }

                // resultsContent is read as soon as subscribe returns, so only rows mapped by then
                // are counted; e.g. two football teams and one basketball match give count 3.
                results.values = resultsContent
                results.count = resultsContent.size
            }
            return results

        }

        // Runs on the UI thread after performFiltering.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A pass with zero rows keeps the old items and only invalidates the list.
            if (results != null && results.count > 0) {
                val values = results.values
                if (values != null) {
                    @Suppress("UNCHECKED_CAST")
                    items = values as List<SearchResultContent>
                    notifyDataSetChanged()
                    return
                }
            }
            notifyDataSetInvalidated()
        }

    }

    /**
     * Registers one delegate per ContentType; these ordinal keys must match those used by
     * getItemViewType and the setFav methods.
     */
    init {
        viewFactories = LongSparseArray()
        viewFactories[SearchResultContent.ContentType.FOOT_MATCHES.ordinal.toLong()] = FootMatchAutocompleteDelegateAdapter(context)
        viewFactories[SearchResultContent.ContentType.FOOT_TEAMS.ordinal.toLong()] = TeamAutocompleteDelegate(context)
        viewFactories[SearchResultContent.ContentType.FOOT_COMPETITIONS.ordinal.toLong()] = FootCompetitionAutocompleteDelegateAdapter(context)
        viewFactories[SearchResultContent.ContentType.FOOT_PLAYERS.ordinal.toLong()] = PlayerAutocompleteDelegate(context)
        viewFactories[SearchResultContent.ContentType.BASKET_COMPETITIONS.ordinal.toLong()] = BasketCompetitionAutocompleteDelegate(context)
        viewFactories[SearchResultContent.ContentType.BASKET_TEAMS.ordinal.toLong()] = BasketTeamAutocompleteDelegate(context)
        viewFactories[SearchResultContent.ContentType.BASKET_PLAYERS.ordinal.toLong()] = BasketPlayerAutocompleteDelegate(context)
        viewFactories[SearchResultContent.ContentType.BASKET_MATCHES.ordinal.toLong()] = BasketMatchAutocompleteDelegate(context)

    }
}
