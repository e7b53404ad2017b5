/*
 * Holds one editorial article as plain values: its text, SEO fields and timestamps, plus lists of
 * related keywords, links, categories, authors and GsmEntity references.
 */
package com.sydatia.performfeeds.models.editorial

import com.sydatia.performfeeds.models.Link

/**
 * Every property defaults to null, so any subset of fields may be supplied. Timestamps stay
 * unparsed strings, and matches, teams, players and competitions all use GsmEntity.
 */
data class Article(
        val createdTime: String? = null,
        val publishedTime: String? = null,
        val headline: String? = null,
        val shortHeadline: String? = null,
        val teaser: String? = null,
        val body: String? = null,
        val language: String? = null,
        val externalUrl: String? = null,
        val seoPageUrl: String? = null,
        val seoPageTitle: String? = null,
        val seoPageDescription: String? = null,
        val byLine: String? = null,
        val lastUpdateTime: String? = null,
        val id: String? = null,
        val keywords: List<Keyword>? = null,
        val links: List<Link>? = null,
        val categories: List<Category>? = null,
        val matches: List<GsmEntity>? = null,
        val teams: List<GsmEntity>? = null,
        val players: List<GsmEntity>? = null,
        val articleTypeId: String? = null,
        val comments: Boolean? = null,
        val ePlayerEmbedCode: String? = null,
        val sms: String? = null,
        val competitions: List<GsmEntity>? = null,
        val authors: List<Author>? = null,
        val supplierId: String? = null
)
