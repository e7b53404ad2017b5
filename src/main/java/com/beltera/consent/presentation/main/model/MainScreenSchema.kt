package com.beltera.consent.presentation.main.model

/**
 * Texts of the landing screen, read from the banner data; partners is filled in afterwards from the
 * partners description.
 */
data class MainScreenSchema(
    val title: String? = null,
    val description: String? = null,
    val partnersTitle: String? = null,
    val partnersDescription: String? = null,
    val moreInfo: String? = null,
    val acceptAll: String? = null,
    val partners: String? = null
)
