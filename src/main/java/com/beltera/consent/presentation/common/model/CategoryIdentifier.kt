package com.beltera.consent.presentation.common.model

/**
 * Identifies a consent category (purpose group) by its optanon id, for example "C0004".
 */
data class CategoryIdentifier(val id: String)
