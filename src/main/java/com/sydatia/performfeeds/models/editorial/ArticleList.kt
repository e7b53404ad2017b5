/*
 * Pairs an asset count, which defaults to 0 and is stored apart from the list's size, with an
 * optional list of articles.
 */
package com.sydatia.performfeeds.models.editorial

data class ArticleList (
        val assetCount : Int = 0,
        val articles : List<Article>? = null
)
