package com.beltera.consent.presentation.common.model

/**
 * One category as read from the consent SDK's preference centre data; every field may be absent.
 */
data class OneTrustCategorySchema(
    val order: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val optanonId: String? = null,
    val parentId: String? = null,
    val showSubCategory: Boolean? = null,
    val isIabPurpose: Boolean? = null,
    val status: String? = null,
    val hasLegInOptOut: Boolean? = null,
    val hasConsentOptOut: Boolean? = null,
    val subCategories: List<OneTrustCategorySchema>? = null
)
