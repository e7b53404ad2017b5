/*
 * Thumbnail entry; width and height stay 0 when absent from the JSON.
 */
package com.sydatia.performfeeds.models.videos

data class Thumbnail(
  val value: String? = null,
  val url: String? = null,
  val width: Int = 0,
  val height: Int = 0
)
