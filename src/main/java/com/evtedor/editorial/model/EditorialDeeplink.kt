package com.evtedor.editorial.model

/**
 * An editorial deep link: the id of the news item the editorial tab should open.
 */
data class EditorialDeeplink(val newsId: String)
