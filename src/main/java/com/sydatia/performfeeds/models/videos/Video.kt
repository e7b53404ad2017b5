/*
 * Video record parsed from the feed JSON, where every field is nullable and defaults to null, so a
 * missing key leaves null instead of failing.
 */
package com.sydatia.performfeeds.models.videos

import com.sydatia.performfeeds.models.Link

data class Video(
  val description: String? = null,
  val keywords: List<Keyword>? = null,
  val categories: List<Category>? = null,
  val media: Media? = null,
  val links: List<Link>? = null,
  val id: String? = null,
  val createdTime: Long? = null,
  val lastUpLongTime: Long? = null,
  val publishedTime: Long? = null,
  val expireTime: Long? = null,
  val language: String? = null,
  val title: String? = null,
  val duration: Long? = null,
  val allowedCountryCodes: List<String>? = null
)
