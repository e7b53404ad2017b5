/*
 * Drives the consent category screen by loading the screen texts and categories into the view and
 * passing toggle edits into the shared ConsentCategoryState. On confirm, it compares the edited
 * categories with the originals and saves the resulting changes through ConsentManager. If
 * social-media consent is being withdrawn by a socially logged-in user, a dialog comes first, and
 * confirming it logs out before the same stored changes are saved. Every successful save, whether
 * accept-all or confirm, records a completion timestamp and then either shows the
 * targeting-cookies dialog or finishes the consent flow. The view is nullable between attachView
 * and detachView, so view calls made while detached are skipped.
 */
package app.consent.presentation

import android.os.Build

import consent.model.ConsentPage
import app.di.simple.LogoutApi
import app.rx.RxSubscriptionBridge
import app.setup.ErrorHandler
import app.consent.analytics.ConsentEventTracker
import app.consent.data.ConsentDataSource
import app.consent.data.storage.UserConsentDataStorage
import app.consent.navigation.ConsentNavigator
import app.consent.navigation.ConsentStartingPoint
import app.consent.category.state.CategoryScreenData
import app.consent.category.state.CategoryScreenDataFactory
import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.ui.ConsentDependencies
import app.consent.ui.ConsentManager
import app.consent.ui.category.ConsentAllCategoriesAction
import app.consent.ui.category.ConsentCategoryState
import app.consent.ui.category.Purpose
import app.consent.ui.category.PurposeUpdateChange
import app.consent.model2.ConsentCategory
import app.consent.model2.LegalBasis

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

class CategoryScreenPresenter constructor(
        private val scheduler: RxSubscriptionBridge,
        private val exceptionLogger: ErrorHandler,
        private val categoryPurposeManager: ConsentCategoryState,
        private val navigator: ConsentNavigator,
        private val userPurposeManager: ConsentManager,
        private val consentDataRepository: ConsentDataSource,
        private val categoryScreenConverter: CategoryScreenDataFactory,
        private val logoutAPI: LogoutApi,
        private val dialogVerifier: ConsentDependencies,
        private val analyticsLogger: ConsentEventTracker,
        private val userConsentDataStorage: UserConsentDataStorage
) : CategoryPresenter {

    companion object {
        private val screenPurpose = ConsentPage.CATEGORIES
    }

    private var categoryView: CategoryView? = null
    /**
     * Both tags come from this instance's toString, so the accept-all and save subscriptions carry
     * different keys.
     */
    private val acceptAllTag = this.toString() + " acceptAll"
    private val saveTag = this.toString() + " save"
    /**
     * Written only by onConfirmChoices and read by the post-logout save and by navigateAfterSave,
     * so it stays empty if onDismiss runs before any confirm.
     */
    private var consentChanges: List<PurposeUpdateChange> = listOf()

    override fun onConsentChanged(changedCategory: OneTrustCategoryDisplayableItem, isChecked: Boolean) {
        // Only the CONSENT legal basis is changed here, and the view then gets a fresh copy rather
        // than the live list.
        categoryPurposeManager.updateCategory(LegalBasis.CONSENT, changedCategory, isChecked)
        categoryView?.showCategories(categoryPurposeManager.copyCategories())
    }

    override fun onStart() {
        analyticsLogger.logCategories(navigator.getStartingPoint())
    }

    override fun onDismiss() {
        // Each category is passed through ConsentAllCategoriesAction before acceptAllConsents is
        // subscribed, and on success the page action is logged and navigation runs.
        categoryPurposeManager.categories.forEach(ConsentAllCategoriesAction(categoryPurposeManager))

        scheduler.subscribeCompletable(acceptAllTag, userPurposeManager.acceptAllConsents(),
                {
                    analyticsLogger.logPageAction(screenPurpose, navigator.getStartingPoint())
                    navigateAfterSave()
                },
                { exceptionLogger.onError(it) }
        )
    }

    override fun onSocialMediaLogoutCancelled() {
        analyticsLogger.logPageWithToggle(screenPurpose, false, navigator.getStartingPoint())
    }

    /**
     * On success the page is logged and navigateAfterSave runs, while errors go only to the error
     * handler with no navigation.
     */
    fun saveConsentChanges(changes: List<PurposeUpdateChange>) {
        scheduler.subscribeCompletable(saveTag, userPurposeManager.updatePurposes(changes),
                {
                    analyticsLogger.logPage(screenPurpose, navigator.getStartingPoint())
                    navigateAfterSave()
                },
                { exceptionLogger.onError(it) }
        )
    }

    override fun onSocialMediaLogoutConfirmed() {
        analyticsLogger.logPageWithToggle(screenPurpose, true, navigator.getStartingPoint())
        // The presenter itself serves as the tag, and a completed logout saves the consentChanges
        // captured when choices were confirmed.
        scheduler.subscribeCompletable(this, logoutAPI.logout(), ::onSocialMediaLogoutCompleted, exceptionLogger::onError)
    }

    private fun onSocialMediaLogoutCompleted() {
        saveConsentChanges(consentChanges)
    }

    override fun attachView(view: CategoryView) {
        categoryView = view
    }

    override fun detachView() {
        categoryView = null
    }

    override fun onConfirmChoices() {
        val originalCategories = categoryPurposeManager.originalCategories
        val categories = categoryPurposeManager.copyCategories()
        // For example, with three original and three current categories where the second has two
        // sub-categories on each side, up to 3 + 2 changes are collected, dropping nulls from
        // detectChange. A different top-level count yields no changes at all.
        val purposeDifferenceChecker = categoryPurposeManager.purposeDifferenceChecker
        // Changes are collected per category, plus per sub-category when both sub-category lists have the same size
        consentChanges = if (originalCategories.size != categories.size) emptyList()
        else originalCategories.mapIndexed { index, item ->
            listOfNotNull(purposeDifferenceChecker.detectChange(item, categories[index])) +
                    (if (item.subCategories.size != categories[index].subCategories.size) emptyList<PurposeUpdateChange>()
                    else item.subCategories.mapIndexed { subIndex, subItem ->
                        purposeDifferenceChecker.detectChange(subItem, categories[index].subCategories[subIndex])
                    }.filterNotNull())
        }.flatten()
        // Built from the live categories, each followed by its sub-categories, so the social-media
        // check covers sub-purposes too.
        val purposes = categoryPurposeManager.categories.flatMap { listOf(it) + it.subCategories }
                .map { Purpose(it.optanonIdentifier, it.isConsentGiven, it.isLegitimateInterestGiven) }

        val socialMediaIdentifier = dialogVerifier.categoryIdentifierProvider.getSocialMediaIdentifier().id
        // True when any purpose matching the social-media identifier has consent set to false.
        val socialMediaPurposeSubmitEnabled =
                purposes.any { it.identifier.id == socialMediaIdentifier && !it.consent }

        // The dialog defers saving only for a user who is logged in through social login, and
        // everyone else saves at once.
        if (socialMediaPurposeSubmitEnabled
                && dialogVerifier.authenticationChecker.isLoggedIn()
                && dialogVerifier.authenticationChecker.isSocialLoggedIn()) {
            categoryView?.showDialog(ConsentCategory.SOCIAL_MEDIA)
        } else {
            saveConsentChanges(consentChanges)
        }
    }

    override fun loadCategories() {
        val categoryScreenData = consentDataRepository.getCategoryScreenSchema()
        // A missing schema is reported, an error is shown and the screen closes, so no categories
        // are rendered.
        if (categoryScreenData == null) {
            exceptionLogger.onError(IllegalStateException("OneTrust banner category screen schema is null"))
            categoryView?.showErrorMessage()
            categoryView?.closeScreen()
        } else {
            // Each field falls back to DEFAULT_DATA on its own, and categories are converted only
            // when the schema provides them.
            val data = CategoryScreenData(
                    categoryScreenData.description ?: CategoryScreenDataFactory.DEFAULT_DATA.description,
                    categoryScreenData.acceptAll ?: CategoryScreenDataFactory.DEFAULT_DATA.acceptAll,
                    categoryScreenData.confirmChange ?: CategoryScreenDataFactory.DEFAULT_DATA.confirmChange,
                    categoryScreenData.categoryListTitle ?: CategoryScreenDataFactory.DEFAULT_DATA.categoryListTitle,
                    categoryScreenData.categories?.let { categoryScreenConverter.converter.convert(it) }
                            ?: CategoryScreenDataFactory.DEFAULT_DATA.categories
            )
            categoryView?.showCategoryScreenData(data)
            categoryView?.showCategories(categoryPurposeManager.copyCategories())
        }
    }

    private fun navigateAfterSave() {
        // Both branches use the same yyyy-MM-dd HH:mm:ss pattern, with java.time on API 26 and
        // above and SimpleDateFormat on older devices.
        userConsentDataStorage.saveCompletionDate(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val dateTime = LocalDateTime.now()
                    dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                } else {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val calendar = Calendar.getInstance()
                    dateFormat.format(calendar.time)
                })
        val startingPoint = navigator.getStartingPoint()
        // For example, if the targeting identifier matches any saved change's categoryIdentifier,
        // this is true, and it is false when consentChanges is empty.
        val targetingCookiesPurposeWasManaged =
                dialogVerifier.categoryIdentifierProvider.getTargetingIdentifier().id.let { targetingCookiesIdentifier ->
                    consentChanges.any { it.categoryIdentifier.id == targetingCookiesIdentifier }
                }
        // The targeting-cookies dialog appears only when the flow started from SETTINGS, and
        // otherwise the consent flow finishes.
        if (targetingCookiesPurposeWasManaged
                && startingPoint == ConsentStartingPoint.SETTINGS) {
            categoryView?.showDialog(ConsentCategory.TARGETING_COOKIES)
        } else {
            navigator.finishConsent()
        }
    }
}
