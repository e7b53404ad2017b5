/*
 * Shows the sub-categories of one consent category as a list of rows with switches, and sends each
 * switch change back to the presenter. onViewCreated binds the views, builds the adapter with the
 * presenter's onConsentChanged as callback, attaches itself to the presenter and then asks it to
 * load the category whose id comes from the fragment arguments. The presenter answers through
 * showCategories, which pushes the non-null items into the adapter. onResume calls the presenter's
 * onStart and recolours the status bar, and onDestroy detaches the view.
 */
package app.consent.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent.navigation.ConsentNavigator
import app.consent.screen.base.ConsentBaseFragment
import app.consent.screen.category.CategoryAdapterDelegates
import app.consent.subcategory.adapter.DelegateAdapterFactory
import app.consent.subcategory.adapter.SubCategoryAdapter
import com.beltera.consent.presentation.common.model.CategoryIdentifier
import app.consent.model.category.OneTrustCategoryDisplayableItem
import com.beltera.consent.presentation.subcategory.model.SubCategorySwitchTitleSchema
import com.nakko.android.voetbalzone.R
import com.evtedor.android.view.topbar.SimpleTopBar

class SubCategoryFragment : ConsentBaseFragment(), SubCategoryView {

    /**
     * These three are public lateinit and assigned from outside; they must be set before
     * onViewCreated, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SubCategoryPresenter
    lateinit var navigator: ConsentNavigator
    lateinit var delegateAdapterFactory: DelegateAdapterFactory

    private lateinit var topBar: SimpleTopBar
    private lateinit var categoryList: RecyclerView

    private lateinit var oneTrustCategoryAdapter: CategoryAdapterDelegates

    /**
     * Null entries are dropped here, so the adapter only ever receives non-null items.
     */
    override fun showCategories(categories: List<OneTrustCategoryDisplayableItem?>) {
        oneTrustCategoryAdapter.updateItems(categories.filterNotNull())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_consent_sub_category, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Once detached, later results from the presenter no longer reach this fragment.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter's onStart fires again each
        // time the screen returns to the foreground.
        presenter.onStart()
        activity?.window?.let { window ->
            window.statusBarColor = ContextCompat.getColor(window.context, com.nornera.dependency.ads.R.color.DesignColorOneTrustAppbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupToolbar()

        // If the repository returns null, a default-constructed schema is used for the switch
        // labels.
        val switchTitleSchema: SubCategorySwitchTitleSchema = delegateAdapterFactory.consentDataRepository.getSubCategorySwitchTitleSchema()
                ?: SubCategorySwitchTitleSchema()
        // The adapter must exist before attachView and loadCategory below, because showCategories
        // writes straight into oneTrustCategoryAdapter.
        oneTrustCategoryAdapter = CategoryAdapterDelegates(
                subCategoryAdapter = SubCategoryAdapter(presenter::onConsentChanged, switchTitleSchema)
        )
        with(categoryList) {
            adapter = oneTrustCategoryAdapter
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)

            val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.category_divider)
            // The divider is only added when the drawable resolves; otherwise the list has no
            // decoration.
            dividerDrawable?.let {
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(dividerDrawable)
                }
                addItemDecoration(decoration)
            }
            // With no item animator, the full list refresh that follows each switch toggle redraws
            // rows without change animations.
            itemAnimator = null
        }
        // Attaching before loadCategory is what lets the loaded list reach this view.
        presenter.attachView(this)

        // A missing argument becomes an empty id rather than null.
        val categoryId: String = arguments?.getString("CATEGORY_ID_EXTRA").orEmpty()
        val id = CategoryIdentifier(categoryId)
        presenter.loadCategory(id)
    }

    private fun bindViews(view: View) {
        topBar = view.findViewById(R.id.header)
        categoryList = view.findViewById(R.id.sub_category_list)
    }

    private fun setupToolbar() {
        val onNavigationClicked = object : Function0<Unit> {
            override fun invoke() {
                activity?.onBackPressed()
            }
        }
        topBar.setOnNavigationIconClick(onNavigationClicked)
    }
}
