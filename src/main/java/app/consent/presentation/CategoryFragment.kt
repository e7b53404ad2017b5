/*
 * Shows the consent category list as a fragment acting as a passive MVP view. The presenter pushes
 * texts, items, dialogs and errors through CategoryView, and the fragment forwards toggles and
 * button clicks back to it. Views are bound in onViewCreated, after which the presenter is
 * attached and asked to load categories; it is started on every resume and detached in onDestroy.
 * Finishing the flow and category clicks go to the injected ConsentNavigator. Social media and
 * targeting choices raise confirmation dialogs.
 */
package app.consent.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent.category.adapter.CategoryPlaceholder
import app.consent.category.adapter.ConsentCategoryAdapter
import app.consent.category.state.CategoryScreenData
import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.model2.ConsentCategory
import app.consent.navigation.ConsentNavigator
import app.consent.screen.base.ConsentBaseFragment
import app.consent.screen.category.CategoryAdapterDelegates
import app.consent.social.dialog.SocialLogoutWarningDialog
import app.consent.targeting.dialog.TargetingRestartDialog
import app.ui.spacing.SpacingItemDecoration
import com.nakko.android.voetbalzone.R
import com.evtedor.android.view.topbar.SimpleTopBar
import javax.inject.Inject

internal class CategoryFragment : ConsentBaseFragment(), CategoryView {

    @Inject
    lateinit var presenter: CategoryPresenter

    @Inject
    lateinit var navigator: ConsentNavigator

    @Inject
    lateinit var delegateAdapterFactory: CategoryPlaceholder

    /**
     * Built from the injected factory in onViewCreated; until then, any access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoryDelegateAdapter: ConsentCategoryAdapter

    private lateinit var topBar: SimpleTopBar
    private lateinit var description: TextView
    private lateinit var acceptAllButton: TextView
    private lateinit var confirmButton: TextView
    private lateinit var categoryListHeader: TextView
    /**
     * Not private, unlike the other views; the social media cancel callback hides it again.
     */
    lateinit var loadingIndicator: ProgressBar
    private lateinit var categoryList: RecyclerView
    /**
     * Outer RecyclerView adapter wrapping the delegate adapter; showCategories pushes new item
     * lists through it.
     */
    private lateinit var oneTrustCategoryAdapter: CategoryAdapterDelegates

    override fun showCategories(oneTrustCategoryDisplayableItem: List<OneTrustCategoryDisplayableItem>) {
        oneTrustCategoryAdapter.updateItems(oneTrustCategoryDisplayableItem)
    }

    override fun showDialog(dialogType: ConsentCategory) {
        // The when has no else branch, so every ConsentCategory value needs its own dialog here
        // and its own tag below.
        val dialog: DialogFragment = when (dialogType) {
            ConsentCategory.SOCIAL_MEDIA -> {
                SocialLogoutWarningDialog().apply {
                    onConfirm = {
                        presenter.onSocialMediaLogoutConfirmed()
                    }
                    // Cancelling tells the presenter and also hides the loading indicator, which
                    // nothing else here hides.
                    onCancel = {
                        presenter.onSocialMediaLogoutCancelled()
                        loadingIndicator.visibility = View.GONE
                    }
                }
            }

            ConsentCategory.TARGETING_COOKIES -> {
                TargetingRestartDialog().apply {
                    // Confirming a targeting change ends the consent flow through the navigator
                    // rather than through the presenter.
                    onConfirm = {
                        navigator.finishConsent()
                    }
                }
            }
        }

        // With no host activity the dialog is silently skipped. The per-category tag lets the
        // fragment manager find each dialog by name.
        activity?.supportFragmentManager?.let { fragmentManager ->
            dialog.show(
                fragmentManager,
                when (dialogType) {
                    ConsentCategory.SOCIAL_MEDIA -> "alert_dialog_social_media"
                    ConsentCategory.TARGETING_COOKIES -> "alert_dialog_targeting_cookies"
                },
            )
        }
    }

    override fun showErrorMessage() {
        Toast.makeText(
            context,
            "Consent cannot currently be shown, please try again later",
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun closeScreen() {
        navigator.finishConsent()
    }

    /**
     * Copies the four presenter-supplied texts into views bound in onViewCreated, so it must not
     * run before that.
     */
    override fun showCategoryScreenData(categoryScreenData: CategoryScreenData) {
        description.setText(categoryScreenData.description)
        acceptAllButton.setText(categoryScreenData.acceptAll)
        confirmButton.setText(categoryScreenData.confirmChange)
        categoryListHeader.setText(categoryScreenData.categoryListTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_consent_category, container, false)
    }

    /**
     * Pairs with attachView in onViewCreated; the presenter keeps the view until the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    /**
     * Runs on every resume, so the presenter's onStart and the status bar recolour repeat after
     * each return to this screen.
     */
    override fun onResume() {
        super.onResume()

        presenter.onStart()

        activity?.window?.let { window ->
            window.statusBarColor = ContextCompat.getColor(
                window.context,
                com.nornera.dependency.ads.R.color.DesignColorOneTrustAppbar,
            )
        }
    }

    /**
     * Views must be bound before attachView and loadCategories, because presenter callbacks write
     * straight into these lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar = view.findViewById(R.id.header)
        categoryList = view.findViewById(R.id.category_list)
        description = view.findViewById(R.id.consent_description)
        categoryListHeader = view.findViewById(R.id.category_list_header)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        acceptAllButton = view.findViewById(R.id.accept_all_button)
        confirmButton = view.findViewById(R.id.confirm_button)

        // The toolbar back icon goes through the activity's own back handling, the same path as
        // the system back button.
        topBar.setOnNavigationIconClick {
            activity?.onBackPressed()
        }

        // Toggles go to the presenter, while row clicks pass only the category id to the
        // navigator.
        categoryDelegateAdapter = delegateAdapterFactory.create(
            onConsentChanged = { item: OneTrustCategoryDisplayableItem, isChecked: Boolean ->
                presenter.onConsentChanged(item, isChecked)
            },
            onCategoryClicked = { identifier ->
                navigator.onCategorySelected(identifier.id)
            },
        )

        oneTrustCategoryAdapter = CategoryAdapterDelegates(
            categoryDelegateAdapter,
        )

        categoryList.apply {
            adapter = oneTrustCategoryAdapter
            layoutManager = LinearLayoutManager(categoryList.context)
            // Removing the item animator stops change animations when a toggle updates a row.
            itemAnimator = null
            setHasFixedSize(false)
            addItemDecoration(SpacingItemDecoration(R.dimen.onetrust_vertical_spacing))
        }
        // Accept-all is handled by the presenter's onDismiss, not by a dedicated accept call.
        acceptAllButton.setOnClickListener {
            presenter.onDismiss()
        }
        confirmButton.setOnClickListener(LoadingClickListener(this))

        // Attach comes first so that results from loadCategories have a view to reach.
        presenter.attachView(this)
        presenter.loadCategories()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
