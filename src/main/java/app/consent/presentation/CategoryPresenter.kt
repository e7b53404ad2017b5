/*
 * Presenter contract for the category screen, combining lifecycle and view attachment with
 * handlers for loading, toggles, dismissal, confirmation and the outcomes of the social media
 * logout dialog.
 */
package app.consent.presentation

import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.core.mvp.ScreenLifecycle
import app.core.mvp.ViewAttacher

interface CategoryPresenter : ScreenLifecycle, ViewAttacher<CategoryView> {
    fun onSocialMediaLogoutConfirmed()
    fun onSocialMediaLogoutCancelled()
    fun loadCategories()
    fun onConfirmChoices()
    fun onDismiss()
    fun onConsentChanged(item: OneTrustCategoryDisplayableItem, isConsentGiven: Boolean)
}
