package com.beltera.consent.presentation.category.model

import com.beltera.consent.presentation.common.model.OneTrustCategorySchema

/**
 * Texts and categories of the categories screen, read from the preference centre data.
 */
data class CategoryScreenSchema(
    val description: String? = null,
    val acceptAll: String? = null,
    val confirmChange: String? = null,
    val categoryListTitle: String? = null,
    val categories: List<OneTrustCategorySchema>? = null
)
