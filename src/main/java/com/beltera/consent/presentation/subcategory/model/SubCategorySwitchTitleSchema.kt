package com.beltera.consent.presentation.subcategory.model

/**
 * Titles of the two switches on a sub-category row, read from the common data.
 */
data class SubCategorySwitchTitleSchema(
    val legitimateInterestTitle: String = "Legitimate Interest",
    val consentTitle: String = "Consent"
)
