/*
 * Describes one article author with an optional name, type, language, country, biography and id,
 * each defaulting to null.
 */
package com.sydatia.performfeeds.models.editorial

data class Author(
        val name: String? = null,
        val type: String? = null,
        val language: String? = null,
        val country: String? = null,
        val biography: String? = null,
        val authorId: String? = null
)
