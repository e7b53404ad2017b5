/*
 * Immutable texts and category list for the consent category screen, with English labels as
 * defaults.
 */
package app.consent.category.state

import app.consent.model.category.OneTrustCategoryDisplayableItem

data class CategoryScreenData(
    val description: String = "",
    val acceptAll: String = "ACCEPT ALL",
    val confirmChange: String = "CONFIRM MY CHOICES",
    val categoryListTitle: String = "Manage Consent Preferences",
    val categories: List<OneTrustCategoryDisplayableItem> = emptyList()
)
